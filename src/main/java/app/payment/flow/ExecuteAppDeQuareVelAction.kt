/*
 * Sends the change as SplitPlanParams through refreshQuery, takes and unwraps the first result,
 * then emits BorrowingAvailable with the view state's isEnabled flag or
 * ExecuteAppDeQuareVelFailed, clearing isLoading either way.
 */
package app.payment.flow

import app.error2.getOrThrow
import app.logging.Logger
import app.nicos.request.PaymentMethod
import app.renewal.usecase.SplitPlanParams
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Executes the chosen split or revolving change; on success the screen moves on to the complete
 * screen, on failure it stays and reports ExecuteAppDeQuareVelFailed.
 */
internal class ExecuteAppDeQuareVelAction(
    private val viewModel: PaymentSelectViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching {
                // A null splitCount is passed on as null, and only the first value the use case
                // emits is used.
                refreshQuery(
                    SplitPlanParams(
                        cardId = cardId,
                        yearMonth = yearMonth,
                        desiredChangeAmount = changePaymentAmount,
                        paymentMethod = when (paymentMethod) {
                            // The when is used as a value with no else, so every
                            // PaymentMethodModel constant needs a branch; SPLIT and REVO map by
                            // name.
                            PaymentMethodModel.SPLIT -> PaymentMethod.SPLIT
                            PaymentMethodModel.REVO -> PaymentMethod.REVO
                        },
                        splitCount = splitCount?.toEntity()
                    )
                ).first().getOrThrow<Any?>()
            }.onSuccess {
                // The flag comes from the current view state, not from this result, whose value is
                // discarded.
                effects.emit(BorrowingAvailable(uiState.value.isEnabled))
                uiState.update { it.copy(isLoading = false) }
            }.onFailure { throwable ->
                Logger.d(throwable)
                effects.emit(ExecuteAppDeQuareVelFailed(throwable.toErrorEntity()))
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
