/*
 * Fetches login info for the card and hands it to the navigator to open the information site, or
 * emits an error event. The request takes authId and cardId from the card and a brand converted
 * with toEntity. launchLogin receives the card's unconverted nicosBrand.
 */
package app.cardinfo.viewmodel

import app.cardauth.AuthParameters
import app.error2.getOrThrow
import app.error2.Forbidden
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView.Information
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import auth.entity.WebTellaDorEntity
import app.cardinfo.viewmodel.ScreenEvent.OpenWebBrowserFailed
import app.cardinfo.viewmodel.ScreenEvent.SeamlessInfoError

/**
 * Fetches seamless login info and launches the site-specific seamless login.
 */
class WebViewLoginSaver(
    private val store: DallaTecInformationViewModel,
    private val card: CreditCard,
    private val information: Information,
) {

    suspend fun run() {
        runCatching {
            // Every run waits 300 milliseconds before sending the request.
            delay(300)

            val nicomGw = card.nicosBrand.toEntity()
            store.getWebTellaDorInfoUseCase
                .flow(
                    AuthParameters(
                        authId = card.authId,
                        cardId = card.cardId,
                        brand = nicomGw,
                    )
                )
                .first()
                .getOrThrow<WebTellaDorEntity>()
        }.onSuccess { loginInfo ->
            val nicosBrand = card.nicosBrand
            // Only the first value of the flow is used; it is converted to WebViewLoginInfo before
            // the login is launched.
            val webViewLoginInfo = WebViewLoginInfo.fromEntity(loginInfo)
            store.navigator.launchLogin(nicosBrand, information, webViewLoginInfo)
        }.onFailure { error ->
            Logger.d(error)
            val errorEntity = error as? ErrorEntity ?: Unknown(
                throwable = error,
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            )
            // A Forbidden error becomes SeamlessInfoError, carrying its message and the target
            // site. Every other error, including wrapped non-ErrorEntity ones, becomes
            // OpenWebBrowserFailed. Errors are logged before either event.
            when (errorEntity) {
                is Forbidden -> {
                    store.eventFlow.emit(
                        SeamlessInfoError(
                            errorMessage = errorEntity.message,
                            siteCd = information,
                        )
                    )
                }

                else -> {
                    store.eventFlow.emit(OpenWebBrowserFailed(errorEntity))
                }
            }
        }
    }
}
