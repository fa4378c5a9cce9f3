/*
 * Refilters the stored recommendContentsModel through the view model and writes the result into
 * recommendList. Any failure leaves state untouched.
 */
package app.vallerel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update

class CardInvoicesLoader(val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Timeouts are treated as failures; any other cancellation is propagated.
        val result = try {
            // A null recommendContentsModel counts as success with null, which clears
            // recommendList.
            Result.success(
                viewModel.state.value.utilityViewState.remindViewState.recommendContentsModel?.let { viewModel.filterAvailableCards(it.contents) }
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because a timeout is
            // itself a cancellation and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isFailure) {
            return
        }
        viewModel.state.update {
            it.copy(
                utilityViewState = it.utilityViewState.copy(
                    remindViewState = it.utilityViewState.remindViewState.copy(recommendList = result.getOrNull())
                )
            )
        }
    }
}
