/*
 * Builds a data-binding dialog with a white rounded background and a width derived from the design
 * screen width. createView stores the binding from createBinding, and onCreateDialog returns a
 * ContentDialog. That dialog's onCreate styles the window and then calls onConfigureWindow. After
 * onActivityCreated, a frame callback attaches this fragment as the binding's lifecycle owner on
 * the next frame. onDestroyView unbinds the binding and clears that owner.
 */
package app.privacy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import app.base.AppHolder
import app.base.AppContextHolder
import app.rx.disposable.DisposableSource
import app.base.drawable.RoundRectDrawable

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseSizedDialogFragment<T : Any> : BaseDialogFragment() {

    var binding: ViewDataBinding? = null

    var source: DisposableSource<T>? = null

    /**
     * 弹框背景, 圆角大小为8dp
     */
    open val backgroundDrawable: Drawable by lazy {
        // Lazy, so whichever state context has at first access decides the result; without a
        // context the drawable keeps RoundRectDrawable's own radius.
        context?.let {
            val density = AppHolder.app.resources.displayMetrics.density
            // Rounds 8dp to whole pixels before converting back, e.g. density 2.75 gives 22.5,
            // which becomes 22 and then 22f.
            val rad = (8 * density + .5f).toInt().toFloat()
            val drawable = RoundRectDrawable(Color.WHITE)
            if (drawable.radius != rad) {
                drawable.radius = rad
                drawable.invalidateSelf()
            }
            drawable
        } ?: RoundRectDrawable(Color.WHITE)
    }

    private val elevation = -1

    /**
     * WRAP_CONTENT, so the window height follows the content unless getDialogHeight is overridden.
     */
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        const val DEFAULT_STYLE = 0
    }


    /**
     * 返回弹窗宽度, 为整个屏幕减掉72dp
     */
    open fun getDialogWidth() : Int {
        val screenWidth = AppContextHolder.getDesignScreenWidth()
        val density = AppHolder.app.resources.displayMetrics.density
        // Example: a design width of 1080 at density 3 gives 216.5, truncated to 216, so the width
        // is 864.
        return screenWidth - (72 * density + .5f).toInt()
    }

    open fun getDialogHeight(): Int {
        return height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 lets DialogFragment choose its default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContentDialog(context, theme)
    }

    /**
     * 配置参数可以重写这个方法来扩展
     */
    open fun onConfigureWindow(window: Window) {
    }

    /**
     * The frame callback holds this fragment and reads binding when it runs, not when it is
     * posted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 在下一帧把LifecycleOwner绑定到binding
        Choreographer.getInstance().postFrameCallback(LifecycleBindingCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding reference is kept after this, because the cached view from
        // BaseDialogFragment is reused with it.
        binding?.let {
            it.unbind()
            it.lifecycleOwner = null
        }
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding?

    override fun createView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Replaces any earlier binding; the base class calls this only when it has no cached view.
        binding = createBinding(inflater, group)
        return binding?.root
    }

    /**
     * 内容弹框对象
     */
    inner class ContentDialog(context: Context?, theme: Int) :
        AppCompatDialog(context, theme) {
        /**
         * Window settings come after super.onCreate; the width and height come from the
         * overridable getters on every dialog creation.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // 设置自定义弹框样式
            window?.let {
                it.setBackgroundDrawable(backgroundDrawable)
                it.setLayout(getDialogWidth(), getDialogHeight())
                // Clips the window content to the outline of the rounded background.
                it.setClipToOutline(true)
                if (elevation >= 0) {
                    it.decorView.elevation = elevation.toFloat()
                }
                // Runs last, so a subclass can override any of the settings above.
                onConfigureWindow(it)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clears decor padding on every start so the content fills the width set in onCreate.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }


    }

}
