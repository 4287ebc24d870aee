// Stand-in for Tencent Mars xlog's native appender, which the registry does not serve.
// It keeps the configuration the app hands it; the writing is done by Log through android.util.Log.
package com.tencent.mars.xlog;

public class Xlog {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;
    public static final int ZLIB_MODE = 0;

    public static class XLogConfig {
        public int level = Log.LEVEL_ALL;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        public int compressmode = ZLIB_MODE;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    long maxAliveSeconds;

    public void setMaxAliveTime(long instance, long aliveSeconds) {
        // Only stored here; xlog's native appender uses it to expire old log files.
        maxAliveSeconds = aliveSeconds;
    }
}
