/*
 * Click handler that leaves search mode: it clears the activity's loading flag, hides the soft
 * keyboard, then empties the search input and removes its focus.
 */
package app.city.find.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.city.databinding.SearchPanelBaseBinding
import com.zenrevo.selectcity02.ui.FindActivity

/**
 * 退出搜索状态：清空输入框并收起软键盘
 */
class ClearInputListener(val activity: FindActivity, val binding: SearchPanelBaseBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.isLoading.value = false
        val input = binding.input

        // The input's window token tells the input method manager which window's keyboard to hide.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)

        input.text.clear()
        input.clearFocus()
    }
}
