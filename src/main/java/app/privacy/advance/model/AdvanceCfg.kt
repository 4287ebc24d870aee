/*
 * Holds advance config parsed by Gson from the JSON keys named in the annotations. All fields are
 * private, so callers see state only through the two flag checks and toString. Keys missing from
 * the JSON keep the zero or empty defaults.
 */
package app.privacy.advance.model

import com.google.gson.annotations.SerializedName

class AdvanceCfg {

    @SerializedName(" modify_time")
    private var modifyTime: Long = 0L

    @SerializedName("privacy_policy")
    private var privacyPolicy: Int = 0

    @SerializedName("audit_state")
    private var auditState: Int = 0

    @SerializedName("request_id")
    private var requestId: String = ""

    @SerializedName("app_id")
    private var appId: String = ""

    @SerializedName("apk_version")
    private var apkVersion: String = ""

    @SerializedName("cha")
    private var cha: String = ""

    @SerializedName("privacy_policy_address")
    private var privacyPolicyUrl: String = ""

    /**
     * Only auditState 1 counts as passed; the default 0 and any other value do not.
     */
    fun isAuditPassed(): Boolean {
        return auditState == 1
    }

    /**
     * Follows the same rule for privacyPolicy: only 1 means agreed, so a missing key reads as not
     * agreed.
     */
    fun isPrivacyPolicyAgreed(): Boolean {
        return privacyPolicy == 1
    }

    override fun toString(): String {
        val sb = StringBuilder("AdvanceCfg(")
        sb.append("requestId='").append(requestId).append('\'')
        sb.append(", appId='").append(appId).append('\'')
        sb.append(", apkVersion='").append(apkVersion).append('\'')
        sb.append(", cha='").append(cha).append('\'')
        sb.append(", auditState=").append(auditState)
        sb.append(", privacyPolicy=").append(privacyPolicy)
        sb.append(", privacyPolicyUrl='").append(privacyPolicyUrl).append('\'')
        sb.append(", modifyTime=").append(modifyTime)
        sb.append(')')
        return sb.toString()
    }
}
