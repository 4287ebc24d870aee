package app.binding.debug

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.SimpleViewModel
import app.binding.ServiceLocator
import app.binding.debug.layout.BaseRecyclerBinding
import app.privacy.environment.HostRepository
import com.drakeet.multitype.MultiTypeAdapter

class DebugFragment : BaseBindingFragment<BaseRecyclerBinding, BaseViewModel>() {
    val binding get() = mBinding

    companion object {
        const val DEFAULT_ID = 0
    }


    /**
     * Built on first use; String items are drawn by DebugTextAdapter.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(String::class, DebugTextAdapter())
        }
    }
    val adapter by adapterLazy

    override fun getLayoutRes(): Int = R.layout.xxe

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SimpleViewModel::class.java]

    override fun initData() {
        val layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.itemList.layoutManager = layoutManager
        // The adapter must be attached before observing, because EnvStatusObserver fills its items
        // on the first change.
        binding.itemList.adapter = adapter


        // With the fragment as lifecycle owner, updates stop once it is destroyed.
        ServiceLocator.get(HostRepository::class.java).getHostLiveData()
            .observe(this, EnvStatusObserver(this))
    }

}
