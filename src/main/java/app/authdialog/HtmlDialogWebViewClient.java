/*
 * Routes link taps inside an HTML dialog's WebView. Both shouldOverrideUrlLoading overloads reduce
 * the request to a URL string and pass it to handleUrl. handleUrl sends http and https links to an
 * external link navigator taken from the dialog. It returns true for those, so the WebView does
 * not load them itself; every other URL returns false and loads in place.
 */
package app.authdialog;

import kotlin.text.StringsKt;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.branovo.cr.views.dialog.HTMLDialog;

import app.ui.navigation.ExternalLinkNavigator;


public final class HtmlDialogWebViewClient extends WebViewClient {
    public final HTMLDialog dialog;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return this.handleUrl(url);
    }

    public HtmlDialogWebViewClient(HTMLDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request becomes the string "null" through String.valueOf, which matches neither
        // prefix, so the WebView handles it.
        return this.handleUrl(String.valueOf(request != null ? request.getUrl() : null));
    }

    /**
     * Opens http(s) links through the navigator and reports them as handled.
     */
    public final boolean handleUrl(String url) {
        boolean handled = false;
        if (url != null) {
            boolean matches = StringsKt.startsWith(url, "https://", false);
            boolean isWebUrl;
            if (matches) {
                isWebUrl = true;
            } else {
                matches = StringsKt.startsWith(url, "http://", false);
                if (matches) {
                    isWebUrl = true;
                } else {
                    isWebUrl = false;
                }
            }

            if (isWebUrl) {
                ExternalLinkNavigator navigator = dialog.getInjectedDependency().getValue();
                navigator.openUrl(dialog, url);
                handled = true;
            }
        }

        return handled;
    }
}
