/*
 * Shows a web page whose request comes through a shared cache rather than the intent. initView
 * takes the "web.req" entry and removes it from the cache, and it finishes the activity if the
 * entry is missing. Otherwise it lets the view model configure the WebView and then loads the
 * request's URL.
 */
package com.calrinex.web

import android.modular.main.R
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingActivity
import app.device.cache.ThreadSafeCache
import app.sdk.web.WebRequestHolder
import app.web.ui.WebViewModel
import app.databinding.layout.binding.WebViewBinding

class WebViewActivity : BaseBindingActivity<WebViewBinding, WebViewModel>() {
    private val binding get() = mBinding

    var url: String = ""

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this,WebViewModel.Factory())[WebViewModel::class.java]
    }

    override fun initView() {
        //获取传递过来的webRequest数据，取出后从缓存中移除
        val request = ThreadSafeCache.instance.getAndRemove<WebRequestHolder.WebRequest>("web.req")
        if(request == null){
            finish()
            return
        }
        url = request.url

        //初始化webView
        viewModel.initWebView(binding.webView)

        //加载url
        binding.webView.loadUrl(url)
    }

    override fun getLayoutRes(): Int = R.layout.lx0
}
