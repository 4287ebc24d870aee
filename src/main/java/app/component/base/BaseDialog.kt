package app.component.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Dialog over one data-binding layout. cast shows it and emits the code set by setResult (0 if
 * none) once the dialog is dismissed.
 */
abstract class BaseDialog<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatDialogFragment() {

    lateinit var mBinding: VB

    private var resultCode = 0

    private val result = PublishSubject.create<Int>()

    fun getHolder(): VB = mBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { setupWindow(it) }
    }

    /** Fills the views and binds their clicks. */
    open fun bindContent() {}

    open fun setupWindow(window: Window) {}

    fun setResult(code: Int) {
        resultCode = code
    }

    fun cast(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onNext(resultCode)
        result.onComplete()
    }
}
