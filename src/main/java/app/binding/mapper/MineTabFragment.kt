/*
 * Fills a tab screen on first resume: a title showing the stored day count, and a list of five
 * rows (feedback, privacy policy, user agreement, privacy withdrawal, version), each carrying its
 * own click action. The rows go into a lazily created MineItemAdapter, and the shared
 * MineItemClickListener runs the tapped row's action.
 */
package app.binding.mapper

import android.os.Bundle
import android.util.Log
import android.weather.app.R
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.base.BaseFragment
import app.viewmodel.BaseViewModel
import androidx.databinding.ViewDataBinding
import app.agreement.AgreementHelper
import app.base.AppHolder
import app.storage.login.LoginDayStore
import app.common.mine.MineVm
import app.mine.ui.adapter.MineItemAdapter
import app.mine.ui.dialog.PrivacyWithdrawDialog
import app.mine.model.MineEntity
import app.feature.mine.databinding.FragmentMineTabBinding
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

@Router(path = "/mine/tab")
class MineTabFragment :BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.fragment_mine_tab) {
    private val binding get() = mBinding
    /**
     * Built with this fragment as owner, so the MineVm lives as long as the fragment; it is handed
     * back under the BaseViewModel type.
     */
    override fun createViewModel(): BaseViewModel =ViewModelProvider(this)[MineVm::class.java]
    override fun initView() {
    }

    /**
     * All view setup happens here, since initView is empty.
     */
    override fun onFirstResume() {
        // The base class exposes the binding as ViewDataBinding, so it is cast to the generated
        // type for this layout.
        val viewBinding = binding as FragmentMineTabBinding
        // When load() returns null the count falls back to 1.
        viewBinding.titleView.text = "已与您相遇${LoginDayStore.load()?.day ?: 1}天"
        // Row texts are computed once here; with no config the feedback row's des is empty and the
        // version row shows just "v".
        val data = arrayListOf(
            MineEntity(0, action = {
                if (AgreementHelper.config?.getRegion() ?: -1 == -1){
                    (AgreementHelper.config?.getVersion() ?: "").let {
                        // Reached when getRegion() returns -1 or config is null; in the null case
                        // the safe call skips openWeb, so nothing opens.
                        val msg = "openFeed $it"
                        if (AppHolder.isDebug) {
                            Log.d("component", msg)
                        }
                        AgreementHelper.config?.openWeb(AppContextHolder.getContext(),it)
                    }
                }
            }, title = "客服反馈", des = AgreementHelper.config?.createConfig(AppContextHolder.getContext())?.serviceUrl ?: "", hasRightIcon = true),
            MineEntity(0, action = {
                AgreementHelper.openPrivacyByWeb()
            }, title = "隐私政策", hasRightIcon = true),
            MineEntity(0, action = {
                AgreementHelper.openUserAgreementByWeb()
            }, title = "用户协议", hasRightIcon = true),
            MineEntity(0, action = {
                PrivacyWithdrawDialog().apply {
                    // The dialog gets an empty arguments Bundle and is shown through
                    // childFragmentManager, so this fragment hosts it.
                    arguments = Bundle()
                }.show(childFragmentManager, "WelcomeDialogBackFragment")
            }, title = "隐私回撤", hasRightIcon = true),
            MineEntity(0, action = {
                val activity = requireActivity() as AppCompatActivity
                AgreementHelper.config?.showAgreement(activity)
            }, title = "版本号", rightDes =  "v" + (AgreementHelper.config?.createConfig(AppContextHolder.getContext())?.appVersion ?:"")),
        )
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // The adapter is attached to the RecyclerView before the rows are set.
        adapter.setList(data)
        // Taps are handled by MineItemClickListener, which casts each row back to MineEntity.
        adapter.setOnItemClickListener(MineItemClickListener)
    }



    /**
     * Created on first access in onFirstResume and kept for this fragment instance.
     */
    val adapter by lazy { MineItemAdapter(R.layout.item_mine) }

}
