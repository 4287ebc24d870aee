package app.agreement.dialog

/**
 * As a fun interface, a lambda can implement request: it takes a dialog and reports a boolean
 * result.
 */
fun interface AgreementRequester {
    fun request(dialog: AgreementDialog, callback: (Boolean) -> Unit)
}
