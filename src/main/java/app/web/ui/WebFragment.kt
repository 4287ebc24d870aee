/*
 * Routed fragment that shows a web page. initView takes a Request from the in-memory cache under a
 * fixed key and closes the hosting activity if none is there. Otherwise it lets WebViewModel set
 * up the binding's WebView and then loads the URL. createViewModel builds the WebViewModel through
 * its factory, which initView's cast relies on.
 */
package app.web.ui

import android.main.app.R
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.cache.memory.MemoryCache
import app.component.base.BaseFragment
import app.databinding.layout.binding.FragmentWebBinding
import androidx.databinding.ViewDataBinding
import app.viewmodel.BaseViewModel
import com.didi.drouter.annotation.Router

@Router(path = "/base/web/ui")
class WebFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.lx0)
{
    /**
     *  加载地址
     */
    var url: String = ""

    override fun initView()
    {
        val request: Any? = MemoryCache.instance.take("web.req")   //    读取路由参数

        //    校验
        if (request is Request) this.url = request.webUrl
        else
        {
            requireActivity().finish()
            return      //    结束当前页面
        }
        val viewModel = this.getViewModel() as WebViewModel
        val webView: WebView = (this.getBinding() as FragmentWebBinding).webView
        // Setup runs before loadUrl so that its settings apply to the first load.
        viewModel.initWebView(webView)

        (this.getBinding() as FragmentWebBinding).webView.loadUrl(this.url)  //    加载地址
    }

    override fun createViewModel(): BaseViewModel
    {
        return ViewModelProvider(this, WebViewModel.Factory()).get(WebViewModel::class.java)
    }

}
