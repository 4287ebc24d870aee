/*
 * Abstract binding that keeps the WebView passed in by its subclass as a final field, set after
 * the base ViewDataBinding setup.
 */
package app.databinding.layout.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    
}
