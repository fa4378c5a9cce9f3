/*
 * Sealed hierarchy of four failure events, so a when over WebViewError can cover every case
 * without an else branch; each event wraps the arguments of the matching WebView callback.
 */
package jp.branovo.bk.openaccount.sdk

import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * A failure of the SDK's web view, passed to SdkEventHandler.onWebViewError by SdkWebViewClient.
 */
sealed class WebViewError

class WebResourceErrorEvent(val request: WebResourceRequest, val error: WebResourceError) : WebViewError()

/**
 * Here error is the HTTP response itself, not a WebResourceError.
 */
class WebResourceHttpErrorEvent(val request: WebResourceRequest, val error: WebResourceResponse) : WebViewError()

class SslErrorEvent(val error: SslError) : WebViewError()

class RenderProcessGoneEvent(val detail: RenderProcessGoneDetail) : WebViewError()
