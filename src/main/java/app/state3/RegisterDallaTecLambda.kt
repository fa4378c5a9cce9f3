/*
 * Drives DallaTec registration on the view model. selectUpdateResult stores the chosen amount, and
 * register reads it and launches registerDallaTec. registerDallaTec sets loading, registers the
 * amount and reloads the card's DallaTec info. It then stores the over-limit extract, emits a
 * failure event, or on success sets the recommended transaction type, stores the mapped model and
 * logs analytics.
 */
package app.state3

import analytics2.AnalyticsTracker
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.DallatecRegisterAmountEntry
import app.analytics.DallatecRegisterApplyEvent
import app.card.CardTypeParams
import app.coroutine.state.CardIdParams
import app.coroutine.state.ForcedRenewalParams
import app.error2.ErrorEntity
import app.error2.Teapot
import app.error2.Unknown
import app.logging.Logger
import app.mapping.AmountTypeMapper
import app.mapping.RegisterModelMapper
import app.entity.RakuPayInfo
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel
import renewal.ServiceCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.error2.getOrThrow

/**
 * Keeps the amount picked in the amount sheet; registering uses it.
 */
fun DallaTecRegisterViewModel.selectUpdateResult(dallaTecAmountModel: DallaTecAmountModel) {
    stateStore.update { it.copy(dallaTecAmountModel = dallaTecAmountModel) }
}

/**
 * Registers the picked amount; forced repeats it after the over-limit warning. Nothing happens
 * until an amount is picked.
 */
fun DallaTecRegisterViewModel.register(forced: Boolean) {
    val amount = state.value.dallaTecAmountModel ?: return
    // The amount is read before launching, so a later selection does not change this call. The
    // coroutine is cancelled when the view model is cleared.
    viewModelScope.launch { registerDallaTec(amount, forced) }
}

/**
 * seamless is sent as forcedFlag and also logged in the apply event.
 */
suspend fun DallaTecRegisterViewModel.registerDallaTec(dallaTecAmountModel: DallaTecAmountModel, seamless: Boolean) {
    stateStore.update { it.copy(isLoading = true) }

    // Registers the card, then reloads its DallaTec info; a failure of either ends up in the error handling below.
    val result = runCatching {
        registerDallaTecUseCaseInterface(
                    ForcedRenewalParams(
                        cardId = creditCard.cardId,
                        dallaTecUnit = AmountTypeMapper.toAmountType(dallaTecAmountModel),
                        forcedFlag = seamless
                    )
                ).first().getOrThrow<Any?>()
        // As the block's last expression, this RakuPayInfo becomes the success value of result.
        getDallaTecInfoUseCaseInterface(CardIdParams(creditCard.cardId)).first().getOrThrow<RakuPayInfo>()
    }

    if (result.isFailure) {
        val throwable = result.exceptionOrNull()!!
        Logger.d(throwable)
        // Errors that are not an ErrorEntity are wrapped in Unknown with a fixed message, and the
        // original throwable is passed as the last argument.
        val entity = throwable as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable
        )

        if (entity is Teapot) {
            val extract = entity.extract

            if (extract != null) {
                stateStore.update {
                    // The extract's choka and shiharaibi are copied into state instead of being
                    // sent as an event.
                    it.copy(isLoading = false, registerExceededFailedModel = DallaTecExtract(extract.choka, extract.shiharaibi))
                }
            }
        } else {
            eventFlow.emit(DallaTecRegisterFailed(entity))
            stateStore.update { it.copy(isLoading = false) }
        }

        return
    }

    val dallaTecInfo = result.getOrThrow()

    // Reached only when both calls succeeded. This call sits outside runCatching, so its failure
    // does not go through the handling above.
    setRecommendTransactionTypeUseCaseInterface(
                CardTypeParams(creditCard.cardId, ServiceCategory.DallaTecRegister)
            ).first().getOrThrow<Any?>()

    stateStore.update {
        // One update sets the model, clears loading and marks completion together, so observers
        // never see the model without the completed flag.
        it.copy(dallaTecRegisterModel = RegisterModelMapper.toRegisterModel(dallaTecInfo), isLoading = false, isExecuteRegistrationCompleted = true)
    }

    // Logged only after a successful registration, with creditCard's id, the forced flag, the
    // amount's value and the constructor's cardId.
    DallatecRegisterApplyEvent(
        CardIdEntry(cardId = creditCard.cardId),
        seamless,
        DallatecRegisterAmountEntry(dallaTecAmountModel.value),
        MeasureIdEntry(cardId)
    ).also { event ->
        (analytics as AnalyticsTracker).logEvent(event, event.params)
    }
}
