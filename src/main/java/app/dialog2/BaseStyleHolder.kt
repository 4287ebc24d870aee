package app.dialog2

abstract class BaseStyleHolder(style: PrivacyDialogContract) {

    /**
     * Read once at construction, so later getHostDialog changes are not seen.
     */
    val content = style.getHostDialog()
}
