/*
 * A WebView subclass that applies one fixed setup when it is built: JavaScript and pop-up windows
 * on, pages fitted to a wide viewport, pinch zoom without on-screen buttons, focus taken at once,
 * and cookies accepted for this view, third-party ones included.
 */
package jp.branovo.cr.webview.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView

/**
 * WebPage表示用のWebView。JavaScript・ズーム・Cookieを有効にして初期化する。
 */
@SuppressLint("SetJavaScriptEnabled")
open class MufgWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    init {
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not only this one.
        setWebContentsDebuggingEnabled(false)
        // WebView の基本設定
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        // フォーカス設定
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus(FOCUS_DOWN)

        // Cookie
        CookieManager.getInstance().apply {
            acceptCookie()
            setAcceptThirdPartyCookies(this@MufgWebView, true)
        }
    }
}
