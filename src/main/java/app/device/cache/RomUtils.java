/*
 * Detects the device maker and reads system properties. matchesAnyBrand tests a brand string and a
 * manufacturer string against the lowercase brand lists below by substring. getSystemProperty
 * tries several sources in turn and returns at the first non-empty value. If none gives one, it
 * falls back to the lowercased Build.DISPLAY and then to "unknown", so a non-empty key never
 * yields null or empty. The reflected Build.getString method is cached in the shared static
 * getStringMethod, which is looked up under the class lock, while romInfo is a shared slot that
 * nothing here fills.
 */
package app.device.cache;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public final class RomUtils {
    

    /**
     * Stays null until a lookup succeeds; a failed lookup leaves it null, so every later call
     * repeats the reflection attempt.
     */
    public static Method getStringMethod;
    public static RomInfo romInfo;

    public static class RomInfo {
        public String name;
        public String version;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RomInfo{");
            sb.append("name=").append(name);
            sb.append(", version=").append(version);
            sb.append("}");
            return sb.toString();
        }
    }
    
    /**
     * Entries are lowercase and compared with String.contains, so only lowercase input letters can
     * match them.
     */
    public static final String[] huaweiBrands = {"huawei", "honor"};
    public static final String[] vivoBrands = {"vivo"};
    public static final String[] xiaomiBrands = {"xiaomi"};
    public static final String[] oppoBrands = {"oppo"};
    public static final String[] leecoBrands = {"leeco", "letv"};
    public static final String[] qihooBrands = {"360", "qiku"};
    public static final String[] zteBrands = {"zte"};
    public static final String[] oneplusBrands = {"oneplus"};
    public static final String[] nubiaBrands = {"nubia"};
    public static final String[] coolpadBrands = {"coolpad", "yulong"};
    public static final String[] lgBrands = {"lg", "lge"};
    public static final String[] googleBrands = {"google"};
    public static final String[] samsungBrands = {"samsung"};
    public static final String[] meizuBrands = {"meizu"};
    public static final String[] lenovoBrands = {"lenovo"};
    public static final String[] smartisanBrands = {"smartisan"};
    public static final String[] htcBrands = {"htc"};
    public static final String[] sonyBrands = {"sony"};
    public static final String[] gioneeBrands = {"gionee", "amigo"};
    public static final String[] motorolaBrands = {"motorola"};
    
    
    /**
     * Returns true as soon as any entry is a substring of either string. For example, manufacturer
     * "lge" matches lgBrands through "lg", and brand "honor" matches huaweiBrands. Both strings
     * must be non-null, and an empty brands array returns false.
     */
    public static boolean matchesAnyBrand(String brand, String manufacturer, String... brands) {
        for (String b : brands) {
            if (brand.contains(b)
                    || manufacturer.contains(b)) return true;
        }
        return false;
    }

    /**
     * Reads a system property through Build.getString, then getprop, then build.prop,
     * then SystemProperties below Android P, and falls back to the lowercased Build.DISPLAY.
     */
    public static String getSystemProperty(String key) {
        // A null or empty key returns before any reflection or process starts, and it returns
        // empty rather than "unknown".
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String result = "";
        BufferedReader reader = null;
        
        {
            // Checking and setting under the class lock means only one of several concurrent first
            // calls stores the method; the read that follows is outside the lock.
            synchronized (RomUtils.class) {
                if (RomUtils.getStringMethod == null) {
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod("getString", String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    if (method != null) {
                        method.setAccessible(true);
                        RomUtils.getStringMethod = method;
                    }
                }
            }

            if (RomUtils.getStringMethod != null) {
                try {
                    // Build.getString is static, so the receiver is null. An empty result or any
                    // exception moves on to the getprop command.
                    result = (String) RomUtils.getStringMethod.invoke(null, key);
                    if (!TextUtils.isEmpty(result)) {
                        return result;
                    }
                } catch (Exception ignored) {}
            }
        }

        if (!TextUtils.isEmpty(key)) {
            result = "";
            String value = "";
            Process process = null;
            try {
                // Only the first line of output is used; no output or an IOException leaves value
                // empty.
                process = Runtime.getRuntime().exec("getprop " + key);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line = reader.readLine();
                if (line != null) {
                    value = line;
                }

            } catch (IOException e) {
                value = "";
            } finally {
                // The reader is closed and the process destroyed on every path, including failure.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {}
                }
                if (process != null) {
                    process.destroy();
                }
            }

            if (TextUtils.isEmpty(value)) {
                value = "";
                try {
                    Properties properties = new Properties();
                    // Reads build.prop under the system root directory; a missing or unreadable
                    // file is swallowed and leaves value empty.
                    try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                        properties.load(in);
                    }
                    value = properties.getProperty(key, "");
                } catch (Exception ignored) {}

                // SystemProperties is tried by reflection only below Android P. On P and later an
                // empty build.prop value is carried into result as empty, so the Build.DISPLAY
                // fallback decides.
                if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    try {
                        Class<?> clazz = Class.forName("android.os.SystemProperties");
                        Method method = clazz.getMethod("get", String.class, String.class);
                        result = (String) method.invoke(clazz, key, "");
                    } catch (Exception ignored) {}
                } else {
                    result = value;
                }
            } else {
                result = value;
            }
        }

        // The literal "unknown" from any source counts as empty. So a getprop answer of "unknown"
        // is replaced by the lowercased Build.DISPLAY when that is non-empty.
        if (TextUtils.isEmpty(result) || result.equals("unknown")) {
            // use display
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    result = display.toLowerCase();
                }
            } catch (Throwable ignored) {}
        }

        return TextUtils.isEmpty(result) ? "unknown" : result;
    }
    

    /**
     * Array-taking alias of matchesAnyBrand with the same substring and non-null rules.
     */
    public static boolean matches(String brand, String manufacturer, String[] names) {
        return matchesAnyBrand(brand, manufacturer, names);
    }

    public static String getProp(String key) {
        return getSystemProperty(key);
    }
}
