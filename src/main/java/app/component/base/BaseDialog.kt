package app.component.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Subclasses pass the layout and fill the hooks; the result code is delivered when the dialog is
 * dismissed.
 */
abstract class BaseDialog<VB : ViewDataBinding>(
    private val layoutId: Int // 布局资源ID，由子类传入
) : AppCompatDialogFragment() {

    // 数据绑定对象
    lateinit var mBinding: VB

    private var resultCode = 0

    /**
     * Emits once and completes; subscribers after dismissal get only the completion, and later
     * shows of this instance emit no code.
     */
    private val results = PublishSubject.create<Int>()

    fun getBinding(): VB = mBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so LiveData bindings stop when the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hooks run in a fixed order after the binding exists: initViews, setupViews, bindContent,
        // bindClicks.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViews()
        bindContent()
        bindClicks()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, when the window exists; without a window nothing
        // is applied.
        dialog?.window?.let {
            it.setLayout(getWidth(), getHeight())
            it.setGravity(getGravity())
            applyWindowStyle(it)
            setupWindow(it)
        }
    }

    open fun initViews() {}

    open fun setupViews() {}

    open fun applyWindowStyle(window: Window) {}

    /** Fills the views and binds their clicks. */
    open fun bindContent() {}

    open fun setupWindow(window: Window) {}

    open fun bindClicks() {}

    open fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    /** The result [showForResult] emits when the dialog is dismissed. */
    fun setResultCode(code: Int) {
        resultCode = code
    }

    /**
     * Alias of setResultCode.
     */
    fun setResult(code: Int) = setResultCode(code)

    /** Shows the dialog; emits its result code once it is dismissed, then completes. */
    fun showForResult(fragmentManager: FragmentManager, tag: String?): Observable<Int> {
        show(fragmentManager, tag)
        return results
    }

    /**
     * Alias of showForResult.
     */
    fun cast(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    /**
     * If no code was set, 0 is emitted, for example when the dialog is dismissed without a button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }
}
