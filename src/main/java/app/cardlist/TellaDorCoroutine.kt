/*
 * After a short delay, fetches web login info for a card and, on success, asks the view model's
 * navigator to log in to the campaign web view. A failure is logged and normalised to an
 * ErrorEntity. A Forbidden error emits SeamlessInfoError with the card, campaign and cid packed
 * into a TellaDorInfo. Any other error emits OpenSeamlessFailed.
 */
package app.cardlist

import app.cardauth.AuthParameters
import auth.entity.WebTellaDorEntity
import app.campaign.model.CardModel
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun TellaDorCoroutine(
    viewModel: CampaignViewModel,
    request: CardModel,
    campaign: SiteCd.WebView.Campaign,
    cid: CID
) {
    runCatching {
        // The 300 ms pause sits inside runCatching, so the request always starts at least 300 ms
        // after the call.
        delay(300L)
        // Builds AuthParameters from the card's brand, auth id and id, takes the first flow
        // emission and unwraps it as WebTellaDorEntity. A throwable from any of these steps
        // reaches onFailure.
        viewModel.getWebTellaDorInfoUseCase(
            AuthParameters(
                brand = request.nicosBrand.toEntity(),
                authId = request.authId,
                cardId = request.id
            )
        ).first().getOrThrow<WebTellaDorEntity>()
    }.onSuccess { info ->
        viewModel.navigator.login(request.nicosBrand, campaign, WebViewLoginInfo.fromEntity(info))
    }.onFailure { throwable ->
        Logger.d(throwable)
        // An ErrorEntity passes through unchanged. Any other throwable becomes Unknown, with a
        // fixed message and the original as its last argument.
        val errorEntity = throwable as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable
        )
        // Only Forbidden converts the card and builds a TellaDorInfo. For example, a plain
        // IOException is wrapped in Unknown and takes the else branch.
        if (errorEntity is Forbidden) {
            val card = request.toCreditCard()
            val tellaDorInfo = TellaDorInfo(card, campaign, cid)
            // The campaign is passed both as the siteCd field and inside tellaDorInfo.
            viewModel.events.emit(SeamlessInfoError(errorEntity, campaign, tellaDorInfo))
        } else {
            viewModel.events.emit(OpenSeamlessFailed(errorEntity))
        }
    }
}
