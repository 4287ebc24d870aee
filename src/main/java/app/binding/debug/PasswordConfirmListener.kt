package app.binding.debug

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import app.base.AppContextHolder.showToast
import com.calrinex.debug.DebugActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class PasswordConfirmListener(
    val editText: EditText,
    private val checker: PasswordChecker,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val password = editText.text.toString()
        // The dialog is dismissed and the field cleared before the check, so the dialog reopens
        // empty whether or not the entry matched.
        dialog.dismiss()
        editText.setText("")
        // The expected value changes daily: the literal followed by today's date as yyMMdd, in the
        // device's default locale and time zone.
        if (password == "PASSWORD_PREFIX${SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date())}"
        ) {
            // The verified flag is written to MMKV before DebugActivity starts.
            checker.storage.encode(checker.passwordKey, true)
            val intent = Intent(checker.activity, DebugActivity::class.java)
            checker.activity.startActivity(intent)
        } else {
            showToast("密码错误")
        }
    }
}
