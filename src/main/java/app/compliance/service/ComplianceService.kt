/*
 * Reports whether the user has agreed to compliance, using a boolean stored under the key
 * "compliance" in the "modular:compliance" repository of the shared key-value store. setAgreed
 * writes that flag and pushes it into a LiveData. observeAgreed pairs the flag with an AdvanceCfg,
 * read locally or awaited from a flow, and passes one Boolean to the caller's consumer through
 * notifyCompliance.
 */
package app.compliance.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.base.callback.ValueConsumer
import app.common.event.ModuleLog
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import app.privacy.advance.AdvanceCfgHolder
import app.privacy.advance.model.AdvanceCfg
import app.privacy.environment.Environment
import app.privacy.service.PrivacyServiceClient
import app.rx.disposable.BlockLauncher
import com.didi.drouter.annotation.Service
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

@Service(function = [PrivacyServiceClient::class], cache = 2, priority = 1)
class ComplianceService : PrivacyServiceClient {
  companion object {
    /**
     * Picks the value for consumer: a stored agreement gives true, no config repeats the stored
     * flag, and a config goes through the when below. The flag was just read as false there, so
     * the first and third cases match only if it turns true between reads; for example, audit not
     * passed with policy not agreed gives true, and audit passed gives false.
     */
    private fun notifyCompliance(service: ComplianceService, cfg: AdvanceCfg?, consumer: ValueConsumer<Boolean>) {
      service.logger.debug("compliance ${service.isCompliant()}")
      val ret: Boolean =
          if (service.isCompliant()) {
            service.logger.debug("已经同意过隐私了 ${service.isCompliant()}")
            true
          } else if (cfg != null) {
            // 根据审核状态与隐私协议状态决定结果
            when {
              cfg.isAuditPassed() && service.isCompliant() -> true
              !cfg.isAuditPassed() && !cfg.isPrivacyPolicyAgreed() -> true
              !cfg.isAuditPassed() && cfg.isPrivacyPolicyAgreed() && service.isCompliant() -> true
              else -> false
            }.run(consumer::accept)
            // run has already called the consumer, so returning here keeps it from getting a
            // second value.
            return
          }
          else {
            service.isCompliant()
          }
      consumer.accept(ret)
    }
  }

  private val initialized = AtomicBoolean(false)
  private val kvStore = KvStoreHolder.getInstance().forRepo("modular:compliance")
  private val logger = LoggerRegistry.getLogger(":Modular:compliance")
  /**
   * Property initializers run in declaration order, so kvStore must stay declared above this line.
   */
  private val complianceLiveData = MutableLiveData(isCompliant())

  /**
   * 初始化合规
   *
   * @param context 上下文
   * @param environment 环境配置
   */
  override fun launch(context: Context, environment: Environment?, debug: Boolean) {
    ModuleLog.logLaunch(this, context, debug)
    // ModuleLog.logLaunch runs on every call; only the flag below is set once.
    if (initialized.get()) {
      return
    }
    initialized.set(true)
  }

  /**
   * 同意合规
   */
  override fun setAgreed(agreed: Boolean) {
    kvStore.putBoolean("compliance", agreed)
    // LiveData.setValue must run on the main thread, so setAgreed has the same requirement.
    complianceLiveData.value = isCompliant()
  }

  /**
   * 取消合规
   *
   * @param context 上下文
   * @param environment 环境配置
   */
  override fun dismiss(context: Context, environment: Environment?, debug: Boolean) {
    ModuleLog.logDismiss(this, context, debug)
  }

  override fun getSource(): String {
    return "ComplianceService"
  }

  fun isCompliant(): Boolean {
    return kvStore.getBoolean("compliance", false)
  }

  override fun observeAgreed(consumer: ValueConsumer<Boolean>) {
    BlockLauncher.launchBlock {
      val cfg = AdvanceCfgHolder.getAdvanceCfg()
      if (cfg != null) {
        notifyCompliance(this@ComplianceService, cfg, consumer)
        return@launchBlock
      }
      val work = suspend {
        var cfg: AdvanceCfg? = null
        runCatching {
          // Each emission overwrites cfg, so the latest config seen before the flow ends or
          // collection is cancelled is the one returned, and runCatching keeps a failing flow from
          // escaping.
          AdvanceCfgHolder.getAdvanceCfgFlow().collect { cfg = it }
        }
        cfg
      }
      // 本地无配置时，最多等待 2 秒从数据流获取
      val ret = withTimeoutOrNull(2000L) { work() }
      // A null here sends notifyCompliance to its branch that falls back to the stored flag.
      notifyCompliance(this@ComplianceService, ret, consumer)
    }
  }
}
