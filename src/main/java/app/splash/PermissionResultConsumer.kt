/*
 * Turns one RxPermissions result for the phone-state permission into a boolean for the callback,
 * reporting a click event first in every case.
 */
package app.splash

import app.privacy.events.AgreementEvents
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

/**
 * 权限结果消费者
 */
class PermissionResultConsumer(
    private val callback: Consumer<Boolean>
) : Consumer<Permission> {
    override fun accept(result: Permission) {
        // Order matters here: granted is checked first, a denial that can still be asked again
        // counts as a plain reject, and any other denial counts as permanent.
        when {
            result.granted -> {
                // 用户同意：授予
                AgreementEvents.instance.reportClick("app_start_flow", AgreementEvents.instance.createParams().apply {
                    put("customize_param_1", "permission")
                    put("customize_param_2", "READ_PHONE_STATE")
                    put("customize_param_3", "agree")
                })
                // Only a granted permission gives true.
                callback.accept(true)
            }

            result.shouldShowRequestPermissionRationale -> {
                // 用户拒绝，但仍可再次请求
                AgreementEvents.instance.reportClick("app_start_flow", AgreementEvents.instance.createParams().apply {
                    put("customize_param_1", "permission")
                    put("customize_param_2", "READ_PHONE_STATE")
                    put("customize_param_3", "reject")
                })
                callback.accept(false)
            }

            else -> {
                // 用户勾选了 不再询问 选择的拒绝权限，之后的请求将被系统拒绝
                AgreementEvents.instance.reportClick("app_start_flow", AgreementEvents.instance.createParams().apply {
                    put("customize_param_1", "permission")
                    put("customize_param_2", "READ_PHONE_STATE")
                    put("customize_param_3", "reject_forever")
                })
                // Both kinds of rejection give the callback the same false; only the reported
                // third parameter tells them apart.
                callback.accept(false)
            }
        }

    }
}
