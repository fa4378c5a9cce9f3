/*
 * Reports WebView load failures to the app's SdkEventHandler and opens main-frame links outside
 * the WebView. Each error callback first lets the base class run, then resets the scroll state and
 * passes a typed error event, with SSL errors always cancelling the load. A renderer crash is
 * handled here only when the handler is in SDK mode; otherwise the base behaviour applies.
 * Main-frame navigations stop loading and go to an ACTION_VIEW intent started from the fragment,
 * while subframe loads keep the default handling.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.sdk.RenderProcessGoneEvent;
import jp.branovo.bk.openaccount.sdk.ScrollState;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.sdk.SslErrorEvent;
import jp.branovo.bk.openaccount.sdk.WebResourceErrorEvent;
import jp.branovo.bk.openaccount.sdk.WebResourceHttpErrorEvent;

public final class SdkWebViewClient extends WebViewClient {

    /**
     * Fragment used only to start the external activity for main-frame links.
     */
    private final WebViewFragment fragment;

    public SdkWebViewClient(WebViewFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        // The handler is fetched from AppConfig on each call, and the scroll state is reset before
        // the error event is sent.
        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        sdkEventHandler.onScrollViewMoveState(ScrollState.reset());
        sdkEventHandler.onWebViewError(new WebResourceErrorEvent(request, error));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        sdkEventHandler.onScrollViewMoveState(ScrollState.reset());
        sdkEventHandler.onWebViewError(new WebResourceHttpErrorEvent(request, errorResponse));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is cancelled, so a page with a certificate error is never shown.
        super.onReceivedSslError(view, handler, error);

        // 読み込みを中止する
        handler.cancel();

        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        sdkEventHandler.onScrollViewMoveState(ScrollState.reset());
        sdkEventHandler.onWebViewError(new SslErrorEvent(error));
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        // Returning true tells WebView the crash was handled so the app process keeps running,
        // after which that WebView must not be used again; outside SDK mode the base method
        // returns false and the system ends the app.
        if (sdkEventHandler.isSdk()) {
            sdkEventHandler.onScrollViewMoveState(ScrollState.reset());
            sdkEventHandler.onWebViewError(new RenderProcessGoneEvent(detail));
            return true;
        } else {
            return super.onRenderProcessGone(view, detail);
        }
    }

    /**
     * メインフレームの遷移は外部アプリで開く
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only main-frame navigations are redirected; returning true keeps the WebView from
        // loading the URL itself.
        if (request.isForMainFrame()) {
            // 一度WebViewLoadingを終了する
            view.stopLoading();

            // ACTION_VIEWで開く
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            try {
                // When no app can open the URL the link is dropped silently, and true is still
                // returned.
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 開けるアプリがない場合は何もしない
            }

            return true;
        }

        // Subframe requests use the default handling and load inside the WebView.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
