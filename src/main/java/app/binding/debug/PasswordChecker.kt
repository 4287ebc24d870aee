package app.binding.debug

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicLong

/**
 * Each run() counts one tap; eight taps, each within three seconds of the one before, bring up the
 * password dialog.
 */
class PasswordChecker(val activity: FragmentActivity) : Runnable {
    val passwordKey = "verifiedConsolePassword"
    private val requiredTaps = 8
    private val timeLimit = 3000L // 3 seconds in milliseconds
    private var tapCount = 0
    var dialog: AlertDialog? = null
    private var lastTapTime =
        AtomicLong(0L)
    val storage = MMKV.defaultMMKV()
    override fun run() {
        // Record the time of this tap; a tap later than the time limit after the one before starts
        // the count again
        val now = System.currentTimeMillis()
        // getAndSet stores this tap's time and returns the previous one. With taps at 1000 and
        // 5000 ms, the gap is 4000 > 3000, so counting restarts.
        if (now - lastTapTime.getAndSet(now) > timeLimit) tapCount = 0

        tapCount++
        // Only react once enough taps have been counted
        if (tapCount >= requiredTaps) {
            // No dialog is shown for a destroyed activity.
            if (activity.isDestroyed) {
                return
            }

            // Check the time elapsed since the last tap
            if (System.currentTimeMillis() - lastTapTime.get() <= timeLimit) {

                // Show the password dialog
                if (dialog == null) {
                    // The dialog is built once and reused. tapCount is not reset, so later taps
                    // within the limit only re-show it when hidden.
                    val editText =
                        EditText(activity).apply {
                            hint = "请输入密码"
                            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            // Input is capped at 21 characters.
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(21))
                        }
                    dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                        .setTitle("验证")
                        .setView(editText)
                        .setPositiveButton("确定", PasswordConfirmListener(editText, this)).create()
                    dialog?.show()
                } else if (dialog!!.isShowing.not()) {
                    dialog?.show()
                }

                // Reset the last tap time to compare with it later
                lastTapTime.compareAndSet(0L, System.currentTimeMillis())
                lastTapTime.set(System.currentTimeMillis())

            }

        }
    }
}
