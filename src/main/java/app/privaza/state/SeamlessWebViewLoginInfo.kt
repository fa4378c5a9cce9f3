/*
 * Login event carrying WebView login info, which events maps to ResultState.WebLogin.
 */
package app.privaza.state

import jp.branovo.cr.core.parcelable.WebViewLoginInfo

data class SeamlessWebViewLoginInfo(
    val webViewLoginInfo: WebViewLoginInfo
) : LoginEvent()
