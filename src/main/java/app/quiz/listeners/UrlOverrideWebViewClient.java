/*
 * Loads every clicked link in the same WebView; returning true stops the system from handling the
 * URL elsewhere.
 */
package app.quiz.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
