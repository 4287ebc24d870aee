/*
 * Shows weather entries as four fixed cards and two grid lists, all filled from one list of
 * BaikeEntity. initView starts LoadBaikeListJob on the IO dispatcher and attaches the adapters.
 * initData wires the taps, and initListener observes the view model's results and lays each
 * accepted list out by index. itemList is the state these share: only the observer fills it, and
 * only the card handlers read it. Card taps end in openDetail, which hands the entry over through
 * MemoryCache before navigating.
 */
package weather.baike.detail

import android.weather.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.memory.MemoryCache
import app.component.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.didi.drouter.annotation.Router
import app.weather.adapter.BaikeProviderAdapter
import app.ui.binding.DetailBaseBinding
import app.weather.model2.BaikeEntity
import androidx.databinding.ViewDataBinding
import core.lib.common.ext.view.bindClick
import common.kit.base.ui.ext.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This route string is the same one BaikeServiceImpl returns as its path, so keep the two equal
 * when changing either.
 */
@Router(path = "/weather/cp/baike_1")
class BaikeFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.fragment_baike) {
    private val topAdapter by lazy { BaikeProviderAdapter() }
    private val bottomAdapter by lazy { BaikeProviderAdapter() }
    /**
     * Holds a copy of the last accepted result rather than the observed list itself.
     */
    private val itemList = arrayListOf<BaikeEntity>()

    override fun initView() {
        val viewModel = getViewModel<BaikeViewModel>()
        // This call returns at once and nothing here waits for the load, so the views below are
        // set up before any data exists.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadBaikeListJob(viewModel).load()
        }
        getBinding<DetailBaseBinding>().topList.apply {
            // Two columns: a 16-item result gives this list entries 4 to 9, six items in three
            // rows.
            layoutManager = GridLayoutManager(context, 2)
            adapter = topAdapter
        }
        getBinding<DetailBaseBinding>().bottomList.apply {
            // Three columns: a 16-item result gives this list entries 10 to 15, two rows of three.
            layoutManager = GridLayoutManager(context, 3)
            adapter = bottomAdapter
        }
    }

    override fun initData() {
        // Each adapter gets its own ItemClickListener bound to this fragment, and what a list tap
        // opens is decided there, not in openDetail.
        topAdapter.setOnItemClickListener(ItemClickListener(this)::onItemClick)
        bottomAdapter.setOnItemClickListener(ItemClickListener(this)::onItemClick)

        getBinding<DetailBaseBinding>().cardOne.bindClick {
            // Reads itemList at click time, not bind time, so the card opens whatever entry the
            // latest accepted result placed first; before a result arrives, a tap does nothing.
            itemList.getOrNull(0)?.let { openDetail(it) }
        }
        getBinding<DetailBaseBinding>().cardThree.bindClick {
            itemList.getOrNull(1)?.let { openDetail(it) }
        }
        getBinding<DetailBaseBinding>().cardTwo.bindClick {
            itemList.getOrNull(2)?.let { openDetail(it) }
        }
        getBinding<DetailBaseBinding>().cardFour.bindClick {
            itemList.getOrNull(3)?.let { openDetail(it) }
        }
    }

    override fun initListener() {
        // A result shorter than 16 is dropped whole, so the cards, lists and itemList keep
        // whatever the previous accepted result set.
        getViewModel<BaikeViewModel>().results. observe(viewLifecycleOwner) {
            // 前四项显示在顶部卡片，其余分给两个列表
            if (it.size >= 16) {
                // itemList backs the four card clicks, which read 0 to 3; until a result of 16 or
                // more arrives, it is empty.
                itemList.clear()
                itemList.addAll(it)
                getBinding<DetailBaseBinding>().nameOne.text = it[0].weatherDesName
                getBinding<DetailBaseBinding>().iconOne.setImageResource(
                    BaikeIconMapper.getIconRes(
                        it[0].weatherType
                    ))
                getBinding<DetailBaseBinding>().nameTwo.text = it[1].weatherDesName
                getBinding<DetailBaseBinding>().iconTwo.setImageResource(
                    BaikeIconMapper.getIconRes(
                        it[1].weatherType
                    ))
                getBinding<DetailBaseBinding>().nameThree.text = it[2].weatherDesName
                getBinding<DetailBaseBinding>().iconThree.setImageResource(
                    BaikeIconMapper.getIconRes(
                        it[2].weatherType
                    ))
                getBinding<DetailBaseBinding>().nameFour.text = it[3].weatherDesName
                getBinding<DetailBaseBinding>().iconFour.setImageResource(
                    BaikeIconMapper.getIconRes(
                        it[3].weatherType
                    ))
                // subList end is exclusive, so this is indexes 4 through 9; the size check above
                // keeps both bounds valid.
                topAdapter.setData(it.subList(4, 10))
                // For a 20-item result this passes indexes 10 to 19, so every entry past the first
                // ten lands here.
                bottomAdapter.setData(it.subList(10, it.size))
            }
        }
    }

    fun openDetail(item: BaikeEntity) {
        // The entry is put under key_content before navigation starts, so it is already cached
        // when the detail route opens.
        MemoryCache.instance.put("key_content", item)
        requireActivity().navigate("/weather/baike1/detail")
    }

    /**
     * Builds BaikeViewModel through a ViewModelProvider scoped to this fragment.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaikeViewModel::class.java)
    }
}
