package app.dialog2

import android.view.View

class DismissClickListener(private val holder: StyleHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Confirm only dismisses when the style reports selected; otherwise the click is ignored.
        if (holder.style.isSelected()) {
            // 1 = confirmed
            holder.content.setResult(1)
            // State-loss variant avoids a crash if clicked after state was saved.
            holder.content.dismissAllowingStateLoss()
        }
    }
}
