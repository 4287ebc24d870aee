package app.web.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModel

/**
 * View model of the web screens: sets a WebView up to show the app's pages in place.
 */
class WebViewModel : BaseViewModel() {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        // DOM storage is off by default in WebView; pages that use localStorage need it enabled.
        webView.settings.domStorageEnabled = true
        // Links open inside the view rather than in another browser.
        webView.webViewClient = WebViewClient()
    }

    /**
     * Returns a WebViewModel for any modelClass; the cast is unchecked, so only WebViewModel may
     * be requested here.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewModel() as T
    }
}
