/*
 * Applies a changed payment amount for the current card as an extension on ChangeAmountViewModel.
 * It sets loading, sends the change request and then sets the recommended transaction type, each
 * time taking the first result of a use-case flow and unwrapping it. On success the state is
 * marked completed and an analytics event is logged. On failure an event is emitted on the event
 * channel and loading is cleared. The shared amountStateStore always moves through ReducerLambda
 * in a fixed order: REDUCER_0 first, then REDUCER_1 or REDUCER_2.
 */
package app.dallatec.changeamount2

import app.logging.Logger
import app.analytics.CardIdEntry
import app.analytics.ChangePaymentAmountEvent
import app.analytics.MeasureIdEntry
import app.analytics.DallatecAfterAmountEntry
import app.analytics.DallatecBeforeAmountEntry
import app.card.CardTypeParams
import app.coroutine.state.RenewalWithFeeParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.mapping.AmountTypeMapper
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import app.api.descriptors.FeeInclusionType
import renewal.ServiceCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import app.error2.getOrThrow

/**
 * 変更金額適用ロジック.
 *
 * @param amount 変更金額
 * @param feeInclusion 手数料込みか否か
 */
internal suspend fun ChangeAmountViewModel.runChangeAmount(
    amount: DallaTecAmountModel,
    feeInclusion: FeeInclusionTypeModel
) {
    // REDUCER_0 sets isLoading before either request, so loading stays shown across both calls.
    amountStateStore.update(ReducerLambda.REDUCER_0)
    // Wraps the change request and the recommend call. Exceptions thrown inside onSuccess, such
    // as from analytics, are not caught here and skip the failure path.
    runCatching {
        val commonCardId = creditCard.cardId
        val commonAmount = AmountTypeMapper.toAmountType(amount)
        // Maps the UI fee model to the API enum; this exhaustive when stops compiling if a model
        // value gains no branch.
        val commonFeeInclusionType = when (feeInclusion) {
            FeeInclusionTypeModel.WITHIN -> FeeInclusionType.WITHIN
            FeeInclusionTypeModel.WITHOUT -> FeeInclusionType.WITHOUT
        }
        // getOrThrow turns an error result into a thrown exception that reaches onFailure, so the
        // recommend call runs only after this change succeeds.
        changePriceDallaTecUseCase.flow(
            RenewalWithFeeParams(
                cardId = commonCardId,
                dallaTecUnit = commonAmount,
                feeInclusionType = commonFeeInclusionType
            )
        ).first().getOrThrow<Any?>()
        setRecommendTransactionTypeUseCase(
            CardTypeParams(
                cardId = creditCard.cardId,
                type = ServiceCategory.DallaTecChangePayment
            )
        ).first().getOrThrow<Any?>()
    }.onSuccess {
        amountStateStore.update(ReducerLambda.REDUCER_1)
        // beforeAmount is read from the store after REDUCER_1 and becomes an empty string when the
        // register model or its current amount is null.
        val event = ChangePaymentAmountEvent(
            cardId = CardIdEntry(creditCard.cardId),
            beforeAmount = DallatecBeforeAmountEntry(
                amountStateStore.state.value.dallaTecRegisterModel?.currentAmount?.value.orEmpty()
            ),
            afterAmount = DallatecAfterAmountEntry(amount.value),
            measureId = MeasureIdEntry(sourceKey)
        )
        analytics.logEvent(event, event.params)
    }.onFailure {
        // Rethrows cancellation so a cancelled coroutine stops rather than being reported as a
        // failed apply.
        if (it is CancellationException) throw it
        Logger.d(it)
        // Throwables that are not ErrorEntity are wrapped in Unknown with a fixed user message,
        // keeping the original as the cause.
        eventChannel.emit(
            DallaTecApplyChangeAmountFailed(
                it as? ErrorEntity ?: Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    it
                )
            )
        )
        // Loading is cleared only after the failure event has been emitted.
        amountStateStore.update(ReducerLambda.REDUCER_2)
    }
}
