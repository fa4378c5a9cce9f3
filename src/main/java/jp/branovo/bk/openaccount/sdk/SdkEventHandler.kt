/*
 * Contract between the account-opening screens and their host: properties supply the logo, the
 * key-value store and the start page, and methods carry downloads, error codes, web view failures,
 * back navigation and scrolling out to the host. The code shown reaches it through AppConfig, e.g.
 * ErrorReporter reads webviewUrlOverride and SdkErrorType.notifyToSdk calls noticeErrorCode.
 */
package jp.branovo.bk.openaccount.sdk

import java.net.URL
import persistence.PersistentHandler

/**
 * What the account-opening screens ask of the host that started them (AppConfig keeps the one
 * set through OpenAccountSettings.setEventHandler). isSdk tells whether the screens run inside the
 * SDK; the rest is only consulted in that mode.
 */
interface SdkEventHandler {
    val isSdk: Boolean

    /** Logo images of the progress screen; null when the SDK could not be configured. */
    val logoImageSet: LogoImageSet?

    /** Key-value store behind the page's get/set/remove persistent-data calls. */
    val persistentHandler: PersistentHandler

    /** The page the web view opens instead of the built-in one, or null. */
    val webviewUrlOverride: URL?

    /** Downloads from and hands the outcome to completion as a Future. */
    fun fetchData(from: URL, completion: FetchCompletion)

    /** Records an error code or tag the screens met. */
    fun noticeErrorCode(errorCode: String)

    /** @return true when the error was taken up and the SDK finishes. */
    fun onWebViewError(error: WebViewError): Boolean

    /** @return true when the SDK handled the return to the splash screen itself. */
    fun onBackToSplash(): Boolean

    /**
     * Receives each scroll position as a ScrollState; it returns nothing, so the screens never
     * wait on the host here.
     */
    fun onScrollViewMoveState(state: ScrollState)
}
