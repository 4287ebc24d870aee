// Stand-in for Tencent Mars xlog's Log, which the registry does not serve.
// Every line goes to android.util.Log at its level, filtered by the level the appender opened with.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static Xlog logImp;
    private static boolean consoleLogOpen = true;
    private static int level = LEVEL_ALL;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        // Only the level is kept: no log file is written, unlike xlog, which writes under logDir.
        Log.level = level;
    }

    public static void appenderFlush(boolean isSync) {
        // lines are written as they come, so nothing waits for a flush
    }

    public static void v(String tag, String msg) {
        if (consoleLogOpen && level <= LEVEL_VERBOSE) android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (consoleLogOpen && level <= LEVEL_DEBUG) android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (consoleLogOpen && level <= LEVEL_INFO) android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (consoleLogOpen && level <= LEVEL_WARNING) android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (consoleLogOpen && level <= LEVEL_ERROR) android.util.Log.e(tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        if (consoleLogOpen) android.util.Log.e(tag, String.format(format, args), tr);
    }
}
