/*
 * Hands out TaggedLogger instances keyed by trimmed name, each wrapping the BaseLogger that
 * ModularLogger holds for that module. Trimmed names and TaggedLoggers are cached in concurrent
 * maps, so repeated lookups skip allocation. TaggedLogger forwards each level to
 * ModularLogger.log. The deprecated formatted helpers route through one default logger and put the
 * caller's name in the message rather than in the tag.
 */
package app.logging.xlog

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 取[Log]的替代品。
 */
class LoggerRegistry {

    class TaggedLogger(
        val name: String
    ) {

        /**
         * Fetched once at construction, so a later replacement in ModularLogger's cache does not
         * reach this instance.
         */
        val baseLogger: BaseLogger = ModularLogger.instance.getModuleLogger(name)

        val printer: BaseLogger
            get() = baseLogger

        fun verbose(msg: String) {
            ModularLogger.instance.log(
                android.util.Log.VERBOSE,
                baseLogger.getTag(), msg, null
            )
        }

        fun debug(msg: String) {
            // An empty tag means no "tag; " prefix is added.
            baseLogger.debug("", msg, null)
        }

        fun info(msg: String) {
            ModularLogger.instance.log(android.util.Log.INFO, baseLogger.getTag(), msg, null)
        }

        fun debug(msg: () -> String) {
            debug(msg())
        }

        fun d(msg: () -> String) {
            debug(msg())
        }

    }

    companion object {

        val loggerCache = ConcurrentHashMap<String, TaggedLogger>(32)

        val trimmedNames = ConcurrentHashMap<String, String>(32)
        @Volatile
        var cachedLogger: TaggedLogger? = null

        fun getDefaultLogger(): TaggedLogger {
            // The volatile field is read without locking and checked again inside the lock, so
            // only one thread creates the default logger.
            if (cachedLogger == null) synchronized(LoggerRegistry::class.java) {
                val tag = normalizeName("Vig")
                val cached = LoggerRegistry.cachedLogger
                if (cached == null || (cached.name != tag && !TextUtils.isEmpty(tag))) {
                    LoggerRegistry.cachedLogger = TaggedLogger(tag)
                }
            }
            return cachedLogger!!
        }

        fun getLogger(name: String): TaggedLogger {
            val normalized = normalizeName(name)
            var logger = loggerCache.get(normalized)
            if (logger != null) {
                return logger
            }
            // Checked again under the lock so that concurrent misses for one name share a single
            // TaggedLogger.
            synchronized(loggerCache) {
                logger = loggerCache.get(normalized)
                if (logger == null) {
                    logger = TaggedLogger(normalized)
                    loggerCache.put(normalized, logger!!)
                }
            }
            return logger!!
        }

        fun normalizeName(name: String?): String {

            if (TextUtils.isEmpty(name)) {
                return ""
            }
            var trimmed = trimmedNames.get(name!!)
            // An empty cached value counts as a miss, so a name that trims to empty is trimmed
            // again on every call.
            if (TextUtils.isEmpty(trimmed)) {
                synchronized(trimmedNames) {
                    trimmed = name.trim()
                    trimmedNames.put(name, trimmed!!)
                }
            }
            return trimmed!!
        }

        fun d(name: String, msg: String) {
            getLogger(name).debug(msg)
        }

        fun debug(name: String, msg: String) {
            getLogger(name).debug(msg)
        }

        fun logFormattedCompat(name: String, msg: String): Int {
            return logFormatted(name, msg)
        }

        @Deprecated("")
        fun i(name: String, msg: String): Int {
            return logFormatted(name, msg)
        }

        @Deprecated("")
        fun logFormatted(name: String, msg: String): Int {
            val logger = getDefaultLogger()
            // For example, name "Net" with msg "ok" logs "[Net] ok" at verbose level under the
            // default logger's tag, and the result is always 0.
            logger.verbose(String.format("[%s] %s", name, msg))
            return 0
        }
    } // end companion object
}
