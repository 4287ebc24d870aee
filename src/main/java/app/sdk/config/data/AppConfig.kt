/*
 * Holds app identity, keys and device details in one mutable data class. Every field is a
 * @JvmField var, so Java reads and writes them directly. The generated equals, hashCode and copy
 * cover all 23 properties, so changing a field after storing the object in a hash set changes its
 * hash.
 */
package app.sdk.config.data

/** 应用与设备配置。 */
data class AppConfig(
    @JvmField var isDebug: Boolean = false,  // 调试模式
    @JvmField var appName: String = "",  // 应用名称
    @JvmField var appVersion: String = "",  // 应用版本
    @JvmField var appVersionCode: Int = 0,  // 应用版本码
    @JvmField var pkgName: String = "",  // 包名
    @JvmField var projectId: String = "",  // 项目编号
    @JvmField var appId: String = "",  // 应用编号
    @JvmField var appKey: String = "",  // 应用密钥
    @JvmField var channel: String = "",  // 渠道
    @JvmField var companyIndex: Int = 0,  // 公司
    @JvmField var email: String = "",  // 邮箱
    @JvmField var ddk: String = "",
    @JvmField var ddk2: String = "",
    @JvmField var netState: String = "",  // 网络状态
    @JvmField var lsn: String = "",
    @JvmField var andId : String = "",
    @JvmField var oaid: String = "",  // OAID 设备标识
    @JvmField var mac: String = "",  // MAC 地址
    @JvmField var imei: String = "",  // IMEI 设备标识
    @JvmField var vpn: Boolean = false,  // 是否使用 VPN
    @JvmField var brand: String = "",  // 品牌
    @JvmField var model: String = "",  // 型号
    @JvmField var host: String = "",  // 主机
) {
    /**
     * Replaces the generated toString and prints every field in declaration order, including
     * appKey, imei and mac.
     */
    override fun toString(): String {
        // Strings are single-quoted, and so is appVersionCode. For example, appVersionCode=3
        // prints as appVersionCode='3', while companyIndex=0 prints as companyIndex=0.
        return "AppConfig(isDebug=$isDebug, appName='$appName', appVersion='$appVersion', " +
            "appVersionCode='$appVersionCode', pkgName='$pkgName', projectId='$projectId', appId='$appId', " +
            "appKey='$appKey', channel='$channel', companyIndex=$companyIndex, email='$email', ddk='$ddk', " +
            "ddk2='$ddk2', netState='$netState', lsn='$lsn', andId='$andId', oaid='$oaid', mac='$mac', " +
            "imei='$imei', vpn=$vpn, brand='$brand', model='$model', host='$host')"
    }
}
