/*
 * Receives a boolean result and, only when it is true, launches the given modules through
 * dispatchInitialize with the delegate's debug flag.
 */
package app.modular.bootstrap

import android.content.Context
import app.binding.base.callback.ValueConsumer
import app.core.sdk.tracker.SdkModule

/**
 * 结果为 true 时，分发初始化各个模块
 */
internal class InitResultConsumer(
    private val services: List<SdkModule>,
    private val context: Context,
    private val delegate: DefaultDelegate,
) : ValueConsumer<Boolean> {

    override fun accept(agreed: Boolean) {
        // A false result does nothing, so no module is launched.
        if (agreed) {
            dispatchInitialize(
                services = services,
                context = context,
                debug = delegate.isDebug(),
            )
        }
    }

}
