/*
 * Narrows WebViewClient's URL override down to one abstract check on the URL string, which the web
 * screens' clients share.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.branovo.cr.core.parcelable.NicosBrand
import webbase.FillInSetTarget
import webbase.LayoutResult

/**
 * Base of the web screens' WebViewClients (app.flow.collect2.NoLoginWebClient,
 * app.flow2.RegisterWebChromeClient): each link that the page follows goes to
 * [innerShouldOverrideUrlLoading], which answers true when it has handled the link itself and the
 * web view is not to load it.
 */
abstract class BaseWebViewClient(
    protected val cardBrand: NicosBrand,
    protected val aafLinkUrlOpenNavigatable: LayoutResult,
    protected val uneadapPatternMatchNavigatable: FillInSetTarget,
) : WebViewClient() {

    abstract fun innerShouldOverrideUrlLoading(url: String): Boolean

    /**
     * Only the URL text reaches the subclass, and the view and the rest of the request are unused.
     * The subclass's boolean goes back to the web view unchanged.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        innerShouldOverrideUrlLoading(request.url.toString())
}
