/*
 * Holds fixed lookup data as read-only properties: a list of channel keys, a map from device and
 * platform keys to strings, the package names of two package installers, and a table of vendor
 * codes. The vendor-code table is a mutable HashMap that starts empty and is filled by the init
 * block.
 */
package app.sdk.util

/**
 * 变量
 *
 */
internal object Constants {

    /**
     * 渠道KEY
     */
    val channelKeys: List<String> = listOf(
        "xmgdt",
        "xmks",
        "xmttzn",
        "xmcsj",
        "xmwx",
        "xmyy"
    )

    /**
     * 设备、平台 KEY
     */
    val devicePrefs: Map<String, String> =
        mapOf(
            "mci" to "springer813",
            "privacy" to "privacy",
            "rockchip" to "sandbox v2.5",
            "google" to "pixel 3"
        )

    /**
     * 应用商店其他包既安装器
     */
    val packageInstallerPackages: List<String> = listOf(
        "com.android.packageinstaller",
        "com.google.android.packageinstaller"
    )

    /**
     * 厂商码
     */
    val vendorCodes: HashMap<String, String> =
        HashMap<String, String>()

    /**
     * This block runs once, on first access to Constants and after the property initializers
     * above, so vendorCodes already exists. A repeated key here would overwrite the earlier code.
     */
    init {
        vendorCodes.put("OPPO", "opyy")
        vendorCodes.put("XIAO_MI", "xmyy")
        vendorCodes.put("VIVO", "viyy")
        vendorCodes.put("OCEAN_ENGINE", "csj")
        vendorCodes.put("HONOR", "hoyy")
        vendorCodes.put("HUAWEI", "hwyy")
        vendorCodes.put("KUAISHOU", "ks")
        vendorCodes.put("GDT", "gdt")
        vendorCodes.put("TT", "tt")
        vendorCodes.put("XQD", "xqd")
        vendorCodes.put("BAIDU", "txyy")
    }
}
