/*
 * Turns the view model's split count, payment times and date into a request, takes the use case's
 * first emission and, only on success, replaces simulateModel in the view state.
 */
package app.soltaria

import app.logging.Logger
import entity.SplitSimulateEntity
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import soltaria.SoltaRiaModel
import usecase.SplitSimulationRequest
import app.error2.getOrThrow

/** Requests the split simulation, publishes the result to the view state and logs failures. */
internal class SoltaRiaCoroutine(
    private val viewModel: SoltaRiaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val request = SplitSimulationRequest(
                viewModel.splitCount,
                TorriVoTimesModel.toPaymentTimes(viewModel.count),
                viewModel.paymentDate,
            )
            // Errors from getOrThrow and a ClassCastException from the cast both end in onFailure.
            viewModel.getSplitSimulationResultUseCaseInterface(request).first().getOrThrow<Any?>() as SplitSimulateEntity
        }.onSuccess { entity ->
            viewModel._state.update { it.copy(simulateModel = SoltaRiaModel.from(entity)) }
        }.onFailure {
            // On failure the state keeps its previous simulateModel.
            Logger.d(it)
        }
    }
}
