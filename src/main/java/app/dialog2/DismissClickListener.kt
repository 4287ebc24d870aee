package app.dialog2

import android.view.View

class DismissClickListener(private val holder: StyleHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Confirm only dismisses when the style allows confirming; otherwise the click is ignored.
        if (holder.style.canConfirm()) {
            // 1 = confirmed
            holder.content.setResult(1)
            // State-loss variant avoids a crash if clicked after state was saved.
            holder.content.dismissAllowingStateLoss()
        }
    }
}
