/*
 * Opens a web view login for a given card and site path. It waits briefly, fetches the seamless
 * login info for that card, then hands it to the navigator. A Forbidden error becomes a
 * SeamlessInfoError event, and every other error becomes an OpenWebBrowserFailed event.
 */
package app.cardinfo.usecase

import app.error2.unwrap
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unknown
import app.cardauth.AuthParameters
import auth.entity.WebTellaDorEntity
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun PupTopViewModel.launchWebViewLambda(card: CreditCard, urlPath: SiteCd.WebView.PupTop){
    runCatching {
        // The 300 ms wait is inside runCatching, so a cancellation during the wait is rethrown by
        // the failure branch rather than reported.
        delay(300)

        // The auth id, card id and brand all come from the card passed in, not from the view
        // model's creditCard. The brand is converted with toEntity for the request but passed
        // unconverted to showWebViewLogin.
        getWebTellaDorInfoUseCase(
            AuthParameters(
                authId = card.authId,
                cardId = card.cardId,
                brand = card.nicosBrand.toEntity()
            )
        )
            .first().unwrap<WebTellaDorEntity>()
    }.fold(
        onSuccess = { webTellaDorEntity ->
            navigator.showWebViewLogin(
                card.nicosBrand,
                urlPath,
                WebViewLoginInfo.fromEntity(webTellaDorEntity),
            )
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            Logger.d(error)
            val errorEntity = error as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                error
            )
            if (errorEntity is Forbidden) {
                // Only Forbidden reaches this branch, and the event carries its message together
                // with the requested urlPath.
                events.emit(
                    SeamlessInfoError(
                        errorEntity.message,
                        urlPath
                    ),
                )
            } else {
                // This covers every other ErrorEntity and the Unknown built around a
                // non-ErrorEntity throwable.
                events.emit(OpenWebBrowserFailed(errorEntity),)
            }
        }
    )
}
