/*
 * Loads the current card's gift history and reports the outcome through mutableState and
 * mutableEvents. It marks the state as loading and takes the first emission of
 * renewalMireRexHistoryUseCase for creditCard.cardId. On success each detail is mapped through
 * GiftMapper into the model. On failure it emits a LoadMireRexHistoryFailed effect and sets the
 * error state.
 */
package cardbrand.action

import app.error2.ErrorEntity
import app.error2.Unknown
import app.gift.MireRexHistoryRequest
import app.logging.Logger
import kotlinx.coroutines.flow.update
import renewal.mirerex.model.GiftMapper
import renewal.mirerex.model.RenewalMireRexHistoryModel
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow
import renewal.mirerex.RenewalMireRexHistoryEntity

internal suspend fun CardBrandViewModel.loadMireRexHistorySuspend() {
    // Clearing isVisibleError here hides an earlier failure while the retry runs.
    mutableState.update {
        it.copy(isLoading = true, isVisibleError = false)
    }
    runCatching {
        renewalMireRexHistoryUseCase(MireRexHistoryRequest(cardId = creditCard.cardId))
            .first()
            .getOrThrow<RenewalMireRexHistoryEntity>()
    }
        .onSuccess { giftHistory ->
            mutableState.update {
                // Example: three details give isEmpty false, and with both flags false the state's
                // isInitial becomes true; zero details set isEmpty true, so isInitial stays false.
                it.copy(
                    model = RenewalMireRexHistoryModel(
                        point = giftHistory.point,
                        details = giftHistory.details.map { detail ->
                            GiftMapper.map(detail)
                        }
                    ),
                    isLoading = false,
                    isVisibleError = false,
                    isEmpty = giftHistory.details.isEmpty(),
                )
            }
        }
        .onFailure { cause ->
            Logger.d(cause)
            // A throwable that is not an ErrorEntity is wrapped in Unknown with a fixed message,
            // and the original throwable is kept as the last argument.
            val errorEntity = cause as? ErrorEntity
                ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    cause
                )
            // The effect is emitted before the state switches to the error view.
            mutableEvents.emit(LoadMireRexHistoryFailed(errorEntity))
            mutableState.update {
                it.copy(isLoading = false, isVisibleError = true)
            }
        }
}
