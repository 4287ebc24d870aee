/*
 * Mutable holder for app identity, build, channel, device and network values. Every property has a
 * default, so an instance can be created empty and filled in later. AgreementConfig.createConfig
 * returns one built from a Context.
 */
package app.agreement.config.data

data class AppConfig(
    var isDebug: Boolean = false,
    var appName: String = "",
    var appVersion: String = "",
    var appVersionCode: Int = 0,
    var pkgName: String = "",
    var projectId: String = "",
    var appId: String = "",
    var appKey: String = "",
    var channel: String = "",
    var companyIndex: Int = 0,
    var email: String = "",
    var ddk: String = "",
    var ddk2: String = "",
    var netState: String = "",
    var lsn: String = "",
    var andId: String = "",
    var oaid: String = "",
    var mac: String = "",
    var imei: String = "",
    var vpn: Boolean = false,
    var brand: String = "",
    var model: String = "",
    var host: String = "",
    var serviceUrl: String = "",
)
