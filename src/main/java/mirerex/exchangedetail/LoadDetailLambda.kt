/*
 * Loads the gift detail in two steps: it resolves the default card ID, then fetches the detail for
 * that card and the gift ID. Each step takes the first value of a use case flow and unwraps it
 * with getOrThrow, so a failure in the first step skips the second. On success the entity is
 * mapped into a MireRexExchangedDetail and loading is cleared. Any throwable becomes an
 * ErrorEntity, is emitted as GetExchangedDetailFailed, and switches the state to the error view.
 */
package mirerex.exchangedetail

import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.gift.link.MireRexExchangedDetail
import app.gift.link.ExchangeInfo
import app.gift.link.GiftLinkType
import jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.logging.Logger
import renewal.mirerex.MireRexEntityType
import renewal.mirerex.RenewalMireRexDetailEntity
import renewal.mirerex.model.RenewalMireRexDetailInfoModel
import gift.renewal.UpdateMireRexUrlUseCase

internal suspend fun ExchangedDetailViewModel.loadDetail(
    giftDetailId: String
) {
    // Clears the error flag as well, so a repeated call starts from the loading view even after an
    // earlier failure.
    stateFlow.update { it.copy(isLoading = true, isVisibleError = false) }
    runCatching {
        // デフォルトカードIDを取得します
        val defaultCardId = getDefaultCardUseCase(EmptyParams).first().getOrThrow<String>()

        // デジタルギフト詳細情報を取得します
        UpdateMireRexUrlUseCase(defaultCardId, giftDetailId)
            .let { getRenewalMireRexDetailUseCase(it) }
            .first()
            .getOrThrow<RenewalMireRexDetailEntity>()
    }.onSuccess { giftDetail ->
        stateFlow.update {
            it.copy(
                model = MireRexExchangedDetail(
                    giftInfo = RenewalMireRexDetailInfoModel.map(giftDetail.details),
                    giftLinkType = when (giftDetail.giftType) {
                        // This is an exhaustive when with no else branch, so adding a
                        // MireRexEntityType value stops compilation here until the new value is
                        // mapped.
                        MireRexEntityType.URL -> GiftLinkType.URL
                        MireRexEntityType.GIFT_CODE -> GiftLinkType.GIFT_CODE
                    },
                    giftValue = giftDetail.giftValue,
                    description = giftDetail.giftDescription.let {
                        RenewalMireRexDescriptionModel(
                            summary = it.summary,
                            howToUse = it.howToUse,
                            explanation = it.explanation
                        )
                    },
                    exchangeInfo = giftDetail.campaign?.let {
                        // The campaign is optional, and a null campaign leaves exchangeInfo null.
                        ExchangeInfo(
                            campaignName = it.campaignName,
                            campaignInfo = it.campaignInfo,
                            notes = it.notes,
                        )
                    },
                ),
                isLoading = false,
                isVisibleError = false
            )
        }
    }.onFailure {
        Logger.d(it)
        // A throwable that is not already an ErrorEntity is wrapped in Unknown with a fixed
        // message, and the original throwable is passed as the last argument.
        val error = it as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            it
        )
        // The event is emitted before the state update, and emit suspends until current collectors
        // take it, so the error flag is set only after delivery.
        eventFlow.emit(GetExchangedDetailFailed(error))
        stateFlow.update { it.copy(isLoading = false, isVisibleError = true) }
    }
}
