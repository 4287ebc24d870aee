/*
 * Suspends the step until a READ_PHONE_STATE decision arrives. The continuation is wrapped in
 * OnceContinuation and handed to ResumeWithTrueCallback, which both the permission result consumer
 * and the error consumer are given. When audit has passed or the permission is already held, that
 * callback is fed true at once and no prompt appears. Before a real request, a show event for it
 * is reported.
 */
package app.splash.flow

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.privacy.advance.AdvanceCfgHolder
import app.task.queue.StepQueue.OnceContinuation
import app.task.queue.StepQueue.Step
import app.splash.startup.PermissionErrorConsumer
import app.splash.PermissionResultConsumer
import app.privacy.events.AgreementEvents
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.coroutines.suspendCoroutine

/** Requests READ_PHONE_STATE unless in audit mode or READ_PHONE_STATE is already granted. */
class PermissionRequestStep(private val host: SplashPresenter) : Step() {
  override suspend fun run(): Boolean =
    suspendCoroutine { cont ->
      val once = OnceContinuation(cont)
      host.logger.debug("request permission  isAudit：" + AdvanceCfgHolder.isAuditPassed())

      val activity = host.activity
      val callback = ResumeWithTrueCallback<Boolean>(once)
      val rxPermissions = RxPermissions(activity)

      // The READ_PHONE_STATE request is only made when audit has not passed and it is not yet
      // granted; otherwise the step succeeds at once.
      if (
        !AdvanceCfgHolder.isAuditPassed() &&
          ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
      ) {
        // The event is reported before the system request, and its custom params carry the kind,
        // permission name and action.
        val params = AgreementEvents.instance.createParams()
        params.put("customize_param_1", "permission")
        params.put("customize_param_2", "READ_PHONE_STATE")
        params.put("customize_param_3", "request")
        AgreementEvents.instance.reportShow("app_start_flow", params)
        rxPermissions
          .requestEach(Manifest.permission.READ_PHONE_STATE)
          .subscribe(PermissionResultConsumer(callback), PermissionErrorConsumer(callback))
      } else {
        // This branch feeds the same callback as the request path, so the step resumes the same
        // way with no prompt.
        callback.accept(true)
      }
    }
}
