/*
 * Shows the license page, loaded from a string resource, in a WebView with JavaScript enabled.
 * Going back returns to screen 1 with a bundle flag marking the move as a back navigation. The
 * WebView client and the close button are both given this fragment.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.brironix.ui.ClickHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.DefaultController;

/**
 * ライセンス | WebView表示
 */
public class LicenseScreen extends ScreenFragment<DefaultController>
{
    @Override
    public final int getLayoutId()
    {
        return LayoutIds.mufg_openaccount_fragment_license;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews(View rootView)
    {
        WebView webView = rootView.findViewById(ViewIds.webview);
        
        WebSettings setting = webView.getSettings();
        // JavaScript is on and may also open windows without a user gesture (see below). The
        // SetJavaScriptEnabled lint warning is suppressed for this method.
        setting.setJavaScriptEnabled(true);

        // In debuggable builds only, this turns on remote debugging for every WebView in the process, not just this one.
        if ((rootView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String licenseUrl = getString(StringIds.mufg_openaccount_url_license);
        WebViewClient webViewClient = new LicenseWebViewClient(this);

        webView.setWebViewClient(webViewClient);
        webView.loadUrl(licenseUrl);
        
        // Close uses ClickHandler index 14 on this fragment.
        ClickHandler closeEvent = new ClickHandler(this, 14);
        rootView.findViewById(ViewIds.close).setOnClickListener(closeEvent);
    }

    /**
     * No analytics event is logged for this screen.
     */
    @Override
    public void logAppsFlyer()
    {
    }

    /**
     * Only the touch flag guards this handler. The bundle sets isback to true for screen 1, and
     * touch is re-enabled once transitionScreen returns.
     */
    public final void onBackClick(View view)
    {
        if (!this.getController().isEnableTouch())
        {
            return;
        }
        this.getController().disableTouch();
        Bundle params = new Bundle();
        params.putBoolean("bundle.key.isback", true);

        this.getController().transitionScreen(1, params);
        this.getController().enableTouch();
    }
}
