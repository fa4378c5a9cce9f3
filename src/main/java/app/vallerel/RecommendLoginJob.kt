/*
 * Fetches web login info for a card after a short delay and, on success, asks the navigator to
 * open the login for the given recommend site. On failure it logs the error and emits a UI event.
 * A Forbidden error emits SeamlessInfoError with its message and site code. Any other error emits
 * OpenWebBrowserFailed.
 */
package app.vallerel

import app.cardauth.AuthParameters
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unknown
import app.error2.getOrThrow
import auth.entity.WebTellaDorEntity
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView.Recommend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.single
import app.logging.Logger

internal suspend fun HomeViewModel.recommendLogin(card: CreditCard, recommend: Recommend) {
    val result = runCatching {
        // The delay runs inside runCatching, before the request is made.
        delay(300)
        webTellaDorInfoUseCase(AuthParameters(card.authId, card.cardId, card.nicosBrand.toEntity()))
            .single()
            .getOrThrow<WebTellaDorEntity>()
    }.onSuccess {
        // The result entity is converted with WebViewLoginInfo.fromEntity before navigation.
        navigator.login(
            brand = card.nicosBrand,
            recommend = recommend,
            parameters = WebViewLoginInfo.fromEntity(it),
        )
    }.onFailure {
        Logger.d(it)
        // A throwable that is not an ErrorEntity is wrapped in Unknown with a fixed message, and
        // the original is kept as throwable. This way the emitted event always carries an
        // ErrorEntity.
        val error = it as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable = it,
        )
        when (error) {
            is Forbidden -> events.emit(
                SeamlessInfoError(
                    errorMessage = error.message,
                    siteCd = recommend,
                )
            )

            else -> events.emit(OpenWebBrowserFailed(error))
        }
    }
}
