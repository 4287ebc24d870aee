/*
 * Singleton behind all logging. It lazily starts the native xlog appender on the first log call,
 * then maps Android log levels onto xlog calls with a "prefix::tag" tag. Module loggers live in an
 * LRU cache of 32, so an evicted module gets a fresh instance. namePrefix and consoleLogOpen are
 * read when the bootstrap runs, so changing them later no longer affects the file prefix or the
 * console setting, though namePrefix still shapes each tag.
 */
package app.logging.xlog

import android.os.Handler
import android.os.Looper
import androidx.collection.LruCache
import app.base.AppHolder
import app.lifecycle.activity.AppLifecycleTracker
import app.lifecycle.OnceObserver
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

class ModularLogger {

    val moduleLoggers = LruCache<String, BaseLogger>(32)

    val xlogBootstrap: Lazy<NativeLogBootstrap> = lazy {
        val bootstrap = NativeLogBootstrap()

        val config = Xlog.XLogConfig()
        val logDir = File(
            (AppHolder.getApplication().externalCacheDir
                ?: AppHolder.getApplication().cacheDir),
            "logs"
        )
        val logPrefix = instance.namePrefix
        config.mode = Xlog.AppednerModeAsync
        config.logdir = logDir.absolutePath
        config.nameprefix = logPrefix
        config.compressmode = Xlog.ZLIB_MODE
        config.compresslevel = 0
        config.cachedir = ""
        config.cachedays = 0
        config.level = Log.LEVEL_ALL
        val xlog = Xlog()
        // 日志最长保留7天
        xlog.setMaxAliveTime(0, 7 * 24 * 60 * 60L)
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(instance.consoleLogOpen)
        Log.appenderOpen(
            config.level, config.mode, config.cachedir, config.logdir,
            config.nameprefix, config.cachedays
        )
        // observeForever takes only the main thread, and the first log call may come from another.
        Handler(Looper.getMainLooper()).post {
            // Flushes buffered async log output when the app reports it is in the foreground.
            AppLifecycleTracker.instance.foreground.observeForever(OnceObserver<Boolean?> { isForeground ->
                if (isForeground == true) {
                    Log.appenderFlush(false)
                }
            })
        }
        bootstrap
    }

    /**
     * 供[BaseLogger]调用。
     */
    fun log(level: Int, tag: String, msg: String, exception: Throwable?) {
        if (!this.consoleLogOpen) return
        // The first call here triggers the bootstrap, which loads the native libraries and opens
        // the appender.
        val bootstrap = xlogBootstrap.value
        val fullTag = "$namePrefix::$tag"
        var msg = msg
        if (exception != null) {
            // The same id goes into the message and the stack trace header, for example " [err-id:
            // 1234]" and "=== err 1234 ===", which links the two lines.
            val errorId = bootstrap.errorIdCounter.value.incrementAndGet()
            msg += " [err-id: $errorId]"
            Log.printErrStackTrace(fullTag, exception, "=== err %d ===", errorId)
        }
        when (level) {
            android.util.Log.ERROR -> Log.e(fullTag, msg)
            android.util.Log.WARN -> Log.w(fullTag, msg)
            android.util.Log.INFO -> Log.i(fullTag, msg)
            android.util.Log.DEBUG -> Log.d(fullTag, msg)
            android.util.Log.VERBOSE -> Log.v(fullTag, msg)
            else -> Log.i(fullTag, msg)
        }
    }

    var namePrefix: String = "Modular"

    fun getModuleLogger(module: String): BaseLogger {
        var logger: BaseLogger? = moduleLoggers.get(module)
        if (logger != null) { return logger }
        // Not rechecked under the lock, so a concurrent miss can replace the cached logger;
        // callers may get different instances for one module.
        synchronized (moduleLoggers) {
            logger = ModuleLogger(module)

            moduleLoggers.put(module, logger!!)
        }

        return logger!!
    }

    /**
     * 为false时忽略全部日志输出，同时决定是否输出到控制台。
     */
    var consoleLogOpen: Boolean = true

    /**
     * 按"模块"分组的日志器，tag即模块名。
     */
    class ModuleLogger(var module: String) : BaseLogger() {

        override fun getTag(): String { return module }
    }

    companion object ModularLoggerCompanion {

        /**
         * Created on first access and shared across the process; xlogBootstrap also reads it.
         */
        @JvmStatic
        val instance: ModularLogger by lazy { ModularLogger() }
    }
}
