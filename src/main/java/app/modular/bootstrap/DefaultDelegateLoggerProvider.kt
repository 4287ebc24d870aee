/*
 * Returns the tagged logger that LoggerRegistry gives for the default delegate's fixed tag.
 */
package app.modular.bootstrap

import app.logging.xlog.LoggerRegistry

/**
 * 默认应用生命周期代理使用的日志记录器
 */
internal object DefaultDelegateLoggerProvider : () -> LoggerRegistry.TaggedLogger {

    override fun invoke(): LoggerRegistry.TaggedLogger = LoggerRegistry.getLogger(":Modular:DefaultDelegate")

}
