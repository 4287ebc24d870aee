/*
 * Registers a router-discoverable BizParamsProvider whose getParams builds a BizParams from two
 * strings produced by StringDecoder. getSource names the provider, and launch and dismiss only
 * pass the call on to ModuleLog.
 */
package app.service.provider

import android.content.Context
import app.privacy.environment.Environment
import app.core.sdk.tracker.BizParamsProvider
import app.core.sdk.tracker.params.BizParams
import app.common.event.ModuleLog
import app.util.codec.strings.decode.StringDecoder
import com.didi.drouter.annotation.Service

/**
 *  业务参数服务区块
 *  该区块定义了应用的业务参数,作为独立服务被调用.
 */
@Service(
    function = [BizParamsProvider::class],
    priority = 1,
    cache = 2
)
class BizParamsService : BizParamsProvider {
    override fun getSource(): String {
        return "BizParamsService"
    }

    /**
     * A new BizParams is built and both strings are decoded again on every call, because nothing
     * is cached here.
     */
    override fun getParams(): BizParams {
        return BizParams(
            StringDecoder
                .decode(
                    byteArrayOf(), 96
                ), StringDecoder
                .decode(
                    byteArrayOf(), 127
                )
        )
    }

    override fun launch(context: Context, config: Environment?, debug: Boolean) {
        ModuleLog.logLaunch(this, context, debug)
    }

    override fun dismiss(context: Context, config: Environment?, debug: Boolean) {
        ModuleLog.logDismiss(this, context, debug)
    }

}
