/*
 * Holds the view id FragmentWebBinding uses to find its WebView.
 */
package app.databinding.layout;

public final class Descriptor {
    public static final class WebViewIds {
        public static final int webView = 0x7f080245;
    }
}
