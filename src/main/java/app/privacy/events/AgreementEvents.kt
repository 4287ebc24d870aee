/*
 * A singleton tracker for app_start_flow events. Callers take a fresh map from createParams, fill
 * slots 1 and 3, and report it through the inherited methods.
 */
package app.privacy.events

/**
 * Reports the agreement steps of the app start flow.
 */
object AgreementEvents : AgreementEventTracker() {
    val instance: AgreementEvents
        get() = this


    fun createParams(): MutableMap<String, String> {
        // linkedMapOf keeps the three keys in this order, and slot 2 keeps its empty value.
        return linkedMapOf(
            "customize_param_1" to "",
            "customize_param_2" to "",
            "customize_param_3" to ""
        )
    }
    fun reportAgreement() {
        val params = createParams()
        params["customize_param_1"] = "agreement"
        params["customize_param_3"] = "agree"
        reportClick("app_start_flow", params)
    }

}
