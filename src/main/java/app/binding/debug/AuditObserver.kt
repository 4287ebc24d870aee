package app.binding.debug

import androidx.lifecycle.Observer
import app.privacy.advance.model.AdvanceCfg
import app.util.text.format.newBuilderFrom

class AuditObserver(
    val fragment: AuditStatusFragment,
) : Observer<AdvanceCfg> {
    /**
     * The title is rewritten with the audit-passed and privacy-agreement flags on every change.
     */
    override fun onChanged(cfg: AdvanceCfg) {
        with(fragment) {
            binding.titleText.text = newBuilderFrom("是否审核状态:").append(cfg.isAuditPassed()).append("---\n ")
                .append("是否打开隐私协议:").append(cfg.isPrivacyPolicyAgreed())
                .append("---").toString()
        }
    }

}
