/*
 * Turns a card's pup status into a tap analytics event plus navigation, or into a screen event.
 * loadCardInfo takes the first value of the use case flow, maps it with toEntity and branches on
 * the result: a pup error stops processing, the two delivered statuses log an event and navigate,
 * and any other status does nothing. It reads viewState and emits on eventFlow of
 * DallaTecInformationViewModel, so it must be called from a coroutine.
 */
package app.cardinfo.viewmodel

import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import app.analytics.RenleLixInfoTapEvent
import app.analytics.PupTopInfoTapEvent
import app.coroutines.continuations.PupStatusParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import request.RequestHelper
import app.cashing.navaction.ActionInformationToRenleLix
import app.cashing.navaction.ActionInformationToPupTop
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import kotlinx.coroutines.flow.first
import pup.entity.RenewalV3RenleLixStatusEntity

/**
 * cardLower4Digits and cardExpiration feed only the analytics entries; card supplies only the
 * cardId for the status query.
 */
private suspend fun DallaTecInformationViewModel.loadCardInfo(
    card: CreditCard,
    cardLower4Digits: String,
    cardExpiration: String,
) {
    // Only the fetch and mapping are guarded; exceptions thrown inside onSuccess reach the caller.
    runCatching {
        getEntryPupUseCaseInterface.invoke(PupStatusParams(card.cardId)).first().toEntity()
    }.fold(
        onSuccess = { pupEntity ->
            pupEntity.pupError?.let { pupError ->
                if (pupError == RenewalV3RenleLixStatusEntity.PupErrorType.PUP_INSPECTOR_ERROR) {
                    eventFlow.emit(ScreenEvent.Idle)
                }
                // Non-local return: any pupError ends the call with no analytics or navigation,
                // and only the inspector error emits Idle.
                return
            }
            //        配信された開封前の場合に向かうエントリー画面
            val nextScreen = when (pupEntity.pupStatus) {
                RenewalV3RenleLixStatusEntity.PupStatus.BEFORE_UNBOXING_DELIVERED -> {
                    val event = RenleLixInfoTapEvent(
                        CardIdEntry(cardLower4Digits),
                        DeliveredDateEntry(cardExpiration),
                        MeasureIdEntry(fromScreenName)
                    )
                    analytics.logEvent(event, event.params)
                    // The target comes from viewState's current card, not the card argument; if
                    // that card or its cardBrand is null, nextScreen is null and nothing
                    // navigates, though the event was already logged.
                    viewState.value.currentCreditCard?.let {
                        it.cardBrand?.let { brand ->
                            ActionInformationToRenleLix(
                                it,
                                brand,
                                fromScreenName,
                                PupTopFragmentFromType.INFORMATION
                            )
                        }
                    }
                }
//        配信された開封済みの場合に向かうPupTop画面
                RenewalV3RenleLixStatusEntity.PupStatus.AFTER_UNBOXING_DELIVERED -> {
                    val event = PupTopInfoTapEvent(
                        CardIdEntry(cardLower4Digits),
                        DeliveredDateEntry(cardExpiration),
                        MeasureIdEntry(fromScreenName)
                    )
                    analytics.logEvent(event, event.params)
                    // Same null handling as the branch above.
                    viewState.value.currentCreditCard?.let {
                        it.cardBrand?.let { brand ->
                            ActionInformationToPupTop(
                                it,
                                brand,
                                fromScreenName,
                                PupTopFragmentFromType.INFORMATION
                            )
                        }
                    }
                }
//                それ以外
                else -> {
                    null
                }
            }

            nextScreen?.let {
                // A null navController skips navigation silently.
                RequestHelper.navController?.navigate(it)
            }
        },
        onFailure = {
            Logger.d(it)
            val errorEntity = it as? ErrorEntity ?: run {
                Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable = it
                )
            }
            eventFlow.emit(ScreenEvent.GetPupStatusFailed(errorEntity))
        }
    )
}
