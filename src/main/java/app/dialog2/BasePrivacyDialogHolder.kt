package app.dialog2

/**
 * Base for the holders; it captures the contract's host dialog for subclasses.
 */
abstract class BasePrivacyDialogHolder(contract: PrivacyDialogContract) {

    /**
     * Read once at construction, so later getHostDialog changes are not seen.
     */
    val dialog = contract.getHostDialog()
}
