/*
 * Contract that AgreementHelper reads: states that gate opening pages, the agreement and privacy
 * URLs, and openWeb to show them. It also supplies the version, the region, an AppConfig built
 * from a Context, and display of the agreement.
 */
package app.agreement.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.agreement.config.data.AppConfig

/**
 * 隐私协议弹窗管理组件
 */
interface AgreementConfig {
    /**
     * -1 时才会打开用户协议页面
     */
    fun getAgreementState(): Int

    /**
     * 获取用户协议页面Url
     */
    fun getUserAgreementUrl(): String

    /**
     * 获取隐私政策页面Url
     */
    fun getPrivacyUrl(): String

    /**
     * 获取版本号
     */
    fun getVersion(): String

    /**
     * 获取AppConfig
     */
    fun createConfig(context: Context): AppConfig

    /**
     * 使用自定义web浏览
     */
    fun openWeb(context: Context, url: String)

    fun getRegion(): Int

    /**
     * 显示协议
     */
    fun showAgreement(activity: AppCompatActivity)

    /**
     * AgreementHelper opens the privacy page only when this returns -1.
     */
    fun getPrivacyState(): Int
}
