/*
 * A debug screen that shows a four-column grid of action tiles and, below them, two debug
 * fragments. Each tile's lambda either writes the openLog flag to the "debug" key-value repo or
 * asks the router for a service and logs one config value under the "debug:test" logger. The field
 * initialisers build the settings handle and the item list first, and initView then binds the list
 * to the adapter.
 */
package com.calrinex.debug

import android.appshell.res.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.sdk.api.view.SplashAdService
import app.privacy.advance.AdvanceCfgClient
import app.sdk.info.SdkInfoProvider
import app.binding.debug.AuditStatusFragment
import app.binding.debug.DebugFragment
import app.binding.debug.FuncItemData
import app.binding.debug.ItemClickListener
import app.binding.debug.FuncItemAdapter
import app.binding.debug.layout.BaseFrameListBinding
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import app.base.ui.BaseBindingActivity
import app.base.ui.BaseViewModel
import app.base.ui.SimpleViewModel
import app.util.text.format.routerService

class DebugActivity : BaseBindingActivity<BaseFrameListBinding, BaseViewModel>() {
    private val binding get() = mBinding
    private val logger by lazy {
        LoggerRegistry.getLogger("debug:test")
    }
    val adapter by lazy {
        FuncItemAdapter()
    }
    /**
     * Opened once per activity instance; the first tile writes through this handle.
     */
    val settings = KvStoreHolder.getInstance().forRepo("debug")
    val items = arrayListOf(
        FuncItemData("打开日志") {
            settings.putBoolean("openLog", true)
        }, FuncItemData("获取超前配置") {
            // load() can yield null, so the safe call makes the log line read "advConfig:null"
            // rather than throw.
            val request = routerService(AdvanceCfgClient::class.java, "clss", "", "alias", AdvanceCfgClient::class.java)
            val advClient = request.load()
            val advConfig = advClient?.getAdvanceCfg()
            logger.debug("advConfig:" + advConfig)
        }, FuncItemData("获取广告配置") {
            val request = routerService(SplashAdService::class.java, "clss", "", "alias", SplashAdService::class.java)
            val adService = request.load()
            val adConfig = adService?.getAdConfig()
            logger.debug("adConfig:" + adConfig)
        }, FuncItemData("获取营销配置") {
            val request = routerService(SdkInfoProvider::class.java, "clss", "", "alias", SdkInfoProvider::class.java)
            val info = request.load()
            // A missing provider or host name is logged as an empty value instead of "null".
            val marketConfig = info?.getHostName() ?: ""
            logger.debug("marketConfig:" + marketConfig)
        })

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * NewInstanceFactory needs a no-argument constructor, and the model is kept for this activity
     * across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(SimpleViewModel::class.java)
    }

    override fun initView() {
        // Four columns, so the four items fill exactly one row.
        binding.itemList.layoutManager = GridLayoutManager(this, 4)
        binding.itemList.adapter = adapter
        adapter.setList(items)
        // Clicks go to the shared listener, not the per-item lambdas directly.
        adapter.setOnItemClickListener(ItemClickListener)
        // The environment and audit viewers go in the console's frame below the items.
        supportFragmentManager.beginTransaction().add(R.id.jdo, DebugFragment()).add(R.id.jdo, AuditStatusFragment()).commit()
    }

    override fun getLayoutRes(): Int = R.layout.mlw
}
