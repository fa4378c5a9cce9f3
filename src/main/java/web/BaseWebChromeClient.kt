/*
 * Turns every new-window request into a throwaway WebView whose only job is to catch the first URL
 * loaded into it. That URL goes to the subclass's handleUrl together with the original web view,
 * and the throwaway view is destroyed without loading anything. The context is used only to build
 * these throwaway views.
 */
package web

import android.content.Context
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.branovo.cr.core.parcelable.NicosBrand
import webbase.LayoutResult

/**
 * Base of the web screens' WebChromeClients (app.flow.collect2.NoLoginWebViewClient,
 * app.flow2.RegisterWebViewClient). The web view opens no windows of its own (MufgWebView):
 * a link that asks for a new window (window.open, target="_blank") is caught by a web view made
 * for it, and its URL goes to [handleUrl] with the screen's web view.
 */
abstract class BaseWebChromeClient(
    protected val context: Context,
    protected val cardBrand: NicosBrand,
    protected val aafLinkUrlOpenNavigatable: LayoutResult,
) : WebChromeClient() {

    abstract fun handleUrl(view: WebView, url: String)

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = WebView(context)
        window.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                // Passes view, the page's own web view, and not the throwaway window.
                handleUrl(view, request.url.toString())
                window.destroy()
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        return true
    }
}
