/*
 * Loads the revo statements for the default card into the view model's state. It sets the loading
 * flag, reads the default card id, then asks the amount-change use case about that card, taking
 * the first emission of each flow. On success the entity's details are mapped into list models and
 * the sort choice is reset. On failure the error is logged, emitted as LoadRevoInfoFailed, shown
 * through isVisibleError and reported to analytics with the card id.
 */
package app.revo.select

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import app.renewal3.GetAmountChangeRevoParams
import app.model.renewal.RenewalRevoInfoEntity
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.coroutines.flow.update
import revo.select.model.RevoSelectSelectModel
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun RevoSelectSelectViewModel.loadRevoSelectDetails() {
    mutableState.update {
        it.copy(
            isLoading = true,
            isVisibleError = false,
        )
    }
    // Read outside runCatching, so the id stays in scope for the analytics event in the failure
    // branch.
    val creditCardId: String = getDefaultCardUseCaseInterface(EmptyParams).first().getOrThrow<String>()
    runCatching {
        getAmountChangeRevoUseCaseInterface(
                    GetAmountChangeRevoParams(cardId = creditCardId)
                ).first().getOrThrow<RenewalRevoInfoEntity>()
    }.onSuccess { entity ->
        mutableState.update {
            // Clearing currentSortMenu means that after a reload the details keep the order the
            // use case returned them in.
            it.copy(
                revoSelectSelectModel = RevoSelectSelectModel(
                    details = entity.details.map { revo ->
                        RevoSelectSelectDetailsModel.from(revo)
                    },
                    paymentDate = entity.paymentDate,
                    paymentAmount = entity.paymentAmount,
                    availableRevo = entity.availableRevo,
                    remainingRevo = entity.remainingRevo,
                ),
                isLoading = false,
                isVisibleError = false,
                currentSortMenu = null,
            )
        }
    }.onFailure { throwable ->
        Logger.error(throwable)
        // An error that is already an ErrorEntity passes through unchanged; any other throwable is
        // wrapped in Unknown with the fixed message, keeping it as the cause.
        val errorEntity = if (throwable is ErrorEntity)
            throwable
        else Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable,
        )

        eventChannel.emit(LoadRevoInfoFailed(errorEntity = errorEntity))

        mutableState.update {
            it.copy(
                isLoading = false,
                isVisibleError = true,
            )
        }

        CardErrorEvent(
                cardId = CardIdEntry(creditCardId),
                errorMessage = ErrorMessageEntry(errorEntity.message),
        ).let { analytics.logEvent(it, it.params) }
    }
}
