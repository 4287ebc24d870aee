/*
 * Shows an agreement prompt on launch when an AgreementRequester service can be resolved, and
 * otherwise goes straight to "/app/main". initView hands this fragment to the requester as its
 * AgreementDialog, and a false answer ends in dismiss, which routes to main and finishes the
 * hosting activity. show opens the real dialog through a FragmentDialogLauncher in the child
 * fragment manager.
 */
package app.databinding.splash

import android.weather.app.R
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.agreement.dialog.AgreementDialog
import app.agreement.dialog.AgreementRequester
import app.component.base.BaseFragment
import app.dialog.FragmentDialogLauncher
import app.router.core.launcher.api.Router
import app.util.text.format.routerService
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyVm

class EmptyFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.fragment_empty), AgreementDialog {

    /**
     * Lazy, so the router lookup runs once and both reads in initView see the same result.
     */
    private val requestLazy = lazy { routerService(AgreementRequester::class.java).service }

    override val fragment: Fragment
        get() = this

    override fun initView() {
        if (requestLazy.value == null) {
            dismiss()
        } else {
            // Only a false result leaves the screen; on true the fragment stays open.
            requestLazy.value?.request(this) {
                if (!it) {
                    dismiss()
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(EmptyVm::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns -1 and never calls consumer when no launcher resolves; otherwise it returns 0.
     */
    override fun show(consumer: (Boolean) -> Unit): Int {
        val launcher = routerService(FragmentDialogLauncher::class.java).service
        launcher?.show(childFragmentManager) { consumer(it) }
        return if (launcher == null) -1 else 0
    }

    @Suppress("EmptyMethod")
    override fun hide() {

    }

    @Suppress("EmptyMethod")
    override fun setProgress(progress: Int) {

    }

    /**
     * Navigation starts before finish, so the main screen is launched before this activity closes.
     */
    override fun dismiss() {
        Router.getInstance()
            .build("/app/main")
            .navigation()
        requireActivity().finish()
    }

    override fun getAdName(): String = "31200001"
}
