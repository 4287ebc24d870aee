package app.dialog2

/**
 * Keeps the PrivacyDialogContract public so the click listeners can query canConfirm.
 */
class PrivacyDialogHolder(val contract: PrivacyDialogContract) : BasePrivacyDialogHolder(contract)
