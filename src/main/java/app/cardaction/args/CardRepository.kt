/*
 * Single-method contract that starts a seamless web view login for a brand; both the view and the
 * login info may be null.
 */
package app.cardaction.args

import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView

/**
 * Opens the seamless-login web view of a card brand (NicosWebViewLoginHandlerImpl navigates to
 * it); bound in ServiceModule.
 */
interface CardRepository {
    fun login(nicosBrand: NicosBrand, view: WebView?, info: WebViewLoginInfo?)
}
