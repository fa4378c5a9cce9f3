/*
 * A WebViewClient that overrides none of the base behaviour and only keeps the LicenseScreen it
 * was created for.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.webkit.WebViewClient;

/**
 * The licence page's client: the page and its links load inside the screen's WebView.
 */
public final class LicenseWebViewClient extends WebViewClient {

    private final LicenseScreen screen;

    public LicenseWebViewClient(LicenseScreen screen) {
        super();
        this.screen = screen;
    }
}
