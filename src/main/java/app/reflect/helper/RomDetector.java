/*
 * Identifies the device's ROM family by matching the lower-cased Build brand and manufacturer
 * against groups of decoded key strings, then reads a version string through a layered
 * system-property lookup. getRomInfo tries the groups in a fixed order, and the first group with a
 * key found in either string supplies matchedKey and decides which property key getSystemProperty
 * is asked for. getSystemProperty tries a reflective method on Build, then a spawned command, then
 * a properties file under the system root, then, below Android P, a reflective call on a named
 * class, and finally Build.DISPLAY. The first result is kept in the static cachedInfo, and every
 * later call returns that same object.
 */
package app.reflect.helper;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.app.codec.NativeDecoder;
import app.util.codec.strings.decode.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

// ROM 类型检测
public final class RomDetector {
    /**
     * Looked up lazily under the class lock on the first getSystemProperty call; if the lookup
     * fails it stays null, so each later call tries the lookup again.
     */
    public static Method systemPropertyMethod;
    /**
     * Each keysX array is one group tested by getRomInfo in order A to T; an empty group can never
     * match because containsAnyKey loops over nothing and returns false, so its keysX[0] read is
     * never reached.
     */
    public static final String[] keysA = {};
    public static final String[] keysB = {NativeDecoder.getKeyFromBinary(new byte[]{}, 58)};
    public static final String[] keysC = {};
    public static final String[] keysD = {NativeDecoder.getKeyFromBinary(new byte[]{}, 98)};
    public static final String[] keysE = {};
    public static final String[] keysF = {};
    public static final String[] keysG = {};
    public static final String[] keysH = {};
    public static final String[] keysI = {};
    public static final String[] keysJ = {};
    /**
     * Either of the two entries selects this group, but matchedKey is always set from the first
     * one.
     */
    public static final String[] keysK = {StringDecoder.getKey(new byte[]{}, 183), NativeDecoder.getKeyFromBinary(new byte[]{}, 7)};
    public static final String[] keysL = {};
    public static final String[] keysM = {};
    public static final String[] keysN = {};
    public static final String[] keysO = {};
    public static final String[] keysP = {};
    public static final String[] keysQ = {NativeDecoder.getKeyFromBinary(new byte[]{}, 15)};
    public static final String[] keysR = {NativeDecoder.getKeyFromBinary(new byte[]{}, 32)};
    public static final String[] keysS = {};
    public static final String[] keysT = {};
    /**
     * Assigned by the first getRomInfo call and then returned as is; nothing here resets it.
     */
    public static RomInfo cachedInfo = null;

    static {
        // 解码结果未被保存
        StringDecoder.getKey(new byte[]{}, 254);
        NativeDecoder.getKeyFromBinary(new byte[]{}, 209);
        NativeDecoder.getKeyFromBinary(new byte[]{}, 199);
        StringDecoder.getKey(new byte[]{}, 223);
        StringDecoder.getKey(new byte[]{}, 156);
        StringDecoder.getKey(new byte[]{}, 201);
        NativeDecoder.getKeyFromBinary(new byte[]{}, 117);
        StringDecoder.getKey(new byte[]{}, 14);
        StringDecoder.getKey(new byte[]{}, 174);
        NativeDecoder.getKeyFromBinary(new byte[]{}, 126);
    }

    // 依次通过反射、命令行、build.prop 文件和系统类读取属性，最后回退到 Build.DISPLAY
    public static String getSystemProperty(String key) {
        try {
            // A null or empty key returns "" before any fallback runs, including the Build.DISPLAY
            // step, so getSystemProperty("") always yields "".
            if (TextUtils.isEmpty(key)) return "";
            String result = "";
            // The lock lets only one thread look up and publish the method; the field is then
            // copied into a local outside the lock so the invoke works on one consistent
            // reference.
            synchronized (RomDetector.class) {
                if (systemPropertyMethod == null) {
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod(
                                StringDecoder.getKey(new byte[]{}, 98), String.class);
                    } catch (NoSuchMethodException noSuchMethodException) {
                        noSuchMethodException.printStackTrace();
                    }
                    if (method != null) {
                        // Needed so a declared method that is not public can still be invoked.
                        method.setAccessible(true);
                        systemPropertyMethod = method;
                    }
                }
            }
            Method method = systemPropertyMethod;
            if (method != null) {
                try {
                    Object[] args = new Object[]{key};
                    // Called as a static method with a null receiver; a null or empty result, or
                    // any exception, falls through to the command-line source instead of
                    // returning.
                    result = (String) method.invoke(null, args);
                    if (!TextUtils.isEmpty(result)) {
                        return result;
                    }
                } catch (Exception exception) {
                    // 忽略，继续尝试其他方式
                }
            }
            // Always true at this point, because an empty key already returned at the top.
            if (!TextUtils.isEmpty(key)) {
                String systemValue = "";
                BufferedReader bufferedReader = null;
                Process process = null;
                try {
                    // The command is a decoded prefix with the key appended; only the first output
                    // line is read, and a null line or an IOException both leave result as "".
                    process = Runtime.getRuntime()
                            .exec(NativeDecoder.getKeyFromBinary(new byte[]{}, 151) + key);
                    bufferedReader = new BufferedReader(
                            new InputStreamReader(process.getInputStream()), 1024);
                    result = bufferedReader.readLine();
                    if (result == null) {
                        result = "";
                    }
                } catch (IOException exception) {
                    result = "";
                } finally {
                    // The reader is closed and the process destroyed on every path, so no child
                    // process outlives the call.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (process != null) {
                        process.destroy();
                    }
                }
                if (TextUtils.isEmpty(result)) {
                    result = "";
                    try {
                        Properties properties = new Properties();
                        // The file is resolved against Environment.getRootDirectory(); a missing
                        // or unreadable file or a parse error is swallowed and result stays "".
                        File file = new File(Environment.getRootDirectory(),
                                NativeDecoder.getKeyFromBinary(new byte[]{}, 91));
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            properties.load(fileInputStream);
                        }
                        result = properties.getProperty(key, "");
                    } catch (Exception ignored) {
                    }
                    // This source is only tried on API levels below 28.
                    if (TextUtils.isEmpty(result) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        try {
                            Class<?> cls = Class.forName(
                                    NativeDecoder.getKeyFromBinary(new byte[]{}, 152));
                            Method method2 = cls.getMethod(StringDecoder.getKey(new byte[]{}, 61),
                                    String.class, String.class);
                            systemValue = (String) method2.invoke(cls, key, "");
                        } catch (Exception exception2) {
                            // 忽略，保留空值
                        }
                        // systemValue starts as "", so a failed reflective call leaves result
                        // empty and hands over to the Build.DISPLAY step.
                        result = systemValue;
                    }
                }
            }
            // An empty result, or one equal to a decoded sentinel value, is replaced by
            // lower-cased Build.DISPLAY; if DISPLAY is empty the result is left unchanged, so the
            // sentinel itself can be returned.
            if (TextUtils.isEmpty(result)
                    || result.equals(NativeDecoder.getKeyFromBinary(new byte[]{}, 130))) {
                try {
                    String display = Build.DISPLAY;
                    if (!TextUtils.isEmpty(display)) {
                        result = display.toLowerCase();
                    }
                } catch (Throwable throwable) {
                    // 忽略
                }
            }
            // A decoded default is returned only when every source, including DISPLAY, produced
            // nothing.
            return TextUtils.isEmpty(result) ? StringDecoder.getKey(new byte[]{}, 55) : result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Uses substring matching, not equality: a key "ab" matches a brand "xaby"; an empty key would
     * match any input, since contains("") is true. Both strings must be non-null, which getRomInfo
     * guarantees through its defaults.
     */
    public static boolean containsAnyKey(String brand, String manufacturer, String ... keys) {
        for (String key : keys) {
            if (brand.contains(key) || manufacturer.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Later calls return the cached object without reading Build again.
     */
    public static RomInfo getRomInfo() {
        RomInfo romInfo = cachedInfo;
        if (romInfo != null) {
            return romInfo;
        }
        // The cache is assigned before its fields are filled, and each branch below fills the same
        // object.
        cachedInfo = new RomInfo();
        String brand = null;
        try {
            String value = Build.BRAND;
            if (!TextUtils.isEmpty(value)) {
                brand = value.toLowerCase();
            }
        } catch (Throwable throwable) {
            // 回退到默认值
        }
        // A decoded default is used when Build.BRAND is empty or reading it throws; manufacturer
        // gets the same treatment below.
        if (brand == null) {
            brand = StringDecoder.getKey(new byte[]{}, 231);
        }
        String manufacturer = null;
        try {
            String value = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(value)) {
                manufacturer = value.toLowerCase();
            }
        } catch (Throwable throwable) {
            // 回退到默认值
        }
        if (manufacturer == null) {
            manufacturer = StringDecoder.getKey(new byte[]{}, 103);
        }
        // Order decides the outcome: a device whose strings match several groups takes the
        // earliest group in this chain.
        if (containsAnyKey(brand, manufacturer, keysA)) {
            cachedInfo.matchedKey = keysA[0];
            String version = getSystemProperty(StringDecoder.getKey(new byte[]{}, 0));
            // String.split treats the decoded separator as a regular expression; with separator S,
            // "xSy" gives "y", and a value without S is kept whole.
            String[] parts = version.split(StringDecoder.getKey(new byte[]{}, 15));
            if (parts.length > 1) {
                cachedInfo.romVersion = parts[1];
            } else {
                cachedInfo.romVersion = version;
            }
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysB)) {
            cachedInfo.matchedKey = keysB[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 210));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysC)) {
            cachedInfo.matchedKey = keysC[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 112));
            return cachedInfo;
        }
        // Groups C and D ask for the same property key and differ only in matchedKey.
        if (containsAnyKey(brand, manufacturer, keysD)) {
            cachedInfo.matchedKey = keysD[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 112));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysE)) {
            cachedInfo.matchedKey = keysE[0];
            cachedInfo.romVersion = getSystemProperty(NativeDecoder.getKeyFromBinary(new byte[]{}, 124));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysF)) {
            cachedInfo.matchedKey = keysF[0];
            cachedInfo.romVersion = getSystemProperty(NativeDecoder.getKeyFromBinary(new byte[]{}, 116));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysG)) {
            cachedInfo.matchedKey = keysG[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 153));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysH)) {
            cachedInfo.matchedKey = keysH[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 167));
            return cachedInfo;
        }
        if (containsAnyKey(brand, manufacturer, keysI)) {
            cachedInfo.matchedKey = keysI[0];
            cachedInfo.romVersion = getSystemProperty(StringDecoder.getKey(new byte[]{}, 233));
            return cachedInfo;
        }
        // Groups J to T set only matchedKey; their version is filled after the chain.
        if (containsAnyKey(brand, manufacturer, keysJ)) {
            cachedInfo.matchedKey = keysJ[0];
        } else if (containsAnyKey(brand, manufacturer, keysK)) {
            cachedInfo.matchedKey = keysK[0];
        } else if (containsAnyKey(brand, manufacturer, keysL)) {
            cachedInfo.matchedKey = keysL[0];
        } else if (containsAnyKey(brand, manufacturer, keysM)) {
            cachedInfo.matchedKey = keysM[0];
        } else if (containsAnyKey(brand, manufacturer, keysN)) {
            cachedInfo.matchedKey = keysN[0];
        } else if (containsAnyKey(brand, manufacturer, keysO)) {
            cachedInfo.matchedKey = keysO[0];
        } else if (containsAnyKey(brand, manufacturer, keysP)) {
            cachedInfo.matchedKey = keysP[0];
        } else if (containsAnyKey(brand, manufacturer, keysQ)) {
            cachedInfo.matchedKey = keysQ[0];
        } else if (containsAnyKey(brand, manufacturer, keysR)) {
            cachedInfo.matchedKey = keysR[0];
        } else if (containsAnyKey(brand, manufacturer, keysS)) {
            cachedInfo.matchedKey = keysS[0];
        } else if (containsAnyKey(brand, manufacturer, keysT)) {
            cachedInfo.matchedKey = keysT[0];
        } else {
            // With no group matched, matchedKey is the lower-cased manufacturer or its decoded
            // default.
            cachedInfo.matchedKey = manufacturer;
            cachedInfo.romVersion = getSystemProperty("");
            return cachedInfo;
        }
        // getSystemProperty("") returns "" at once, so romVersion is empty for groups J to T and
        // for the unmatched case.
        cachedInfo.romVersion = getSystemProperty("");
        return cachedInfo;
    }

    // ===== 内部类 =====

    public static class RomInfo {
        public String matchedKey;   // ROM 关键字
        public String romVersion;   // ROM 版本

        @Override
        public String toString() {
            // Joins decoded fragments around both fields; a field that was never set prints as
            // "null".
            return NativeDecoder.getKeyFromBinary(new byte[]{}, 251) + matchedKey
                    + NativeDecoder.getKeyFromBinary(new byte[]{}, 169) + romVersion
                    + StringDecoder.getKey(new byte[]{}, 120);
        }
    }
}
