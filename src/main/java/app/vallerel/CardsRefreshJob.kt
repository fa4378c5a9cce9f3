/*
 * Fetches recommended contents for the current card and stores both the mapped model and its
 * filtered list in the remind section of state. With no current card id the fetch is skipped and
 * both fields are cleared. Any failure other than a non-timeout cancellation also clears both
 * fields, while a non-timeout cancellation propagates.
 */
package app.vallerel

import app.benefit.RenewalV3RecommendContentModel
import app.benefit.RenewalV3TopCreditValleRelModel
import app.card.CardIdRequestParams
import app.transition.model.TransitionInfoMapper
import app.error2.getOrThrow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import renewal.RenewalV3RecommendContentEntity
import renewal.RenewalV3TopCreditcardRecommendEntity

class CardsRefreshJob(val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // The card id is read once from a snapshot, so a card change during the fetch is not
        // reflected in the request.
        val flag = viewModel.state.value
        val id = flag.cardViewState.currentCardId
        // Timeouts are treated as failures; any other cancellation is propagated.
        val result = try {
            Result.success(
                if (id != null) {
                    // Only the first emission of the flow is used, and any exception from the call
                    // or from getOrThrow becomes a failure below.
                    val entity = viewModel.recommendContentsUseCase(CardIdRequestParams(id)).first().getOrThrow<RenewalV3TopCreditcardRecommendEntity>()
                    entity
                } else null
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must precede the CancellationException catch, since a timeout is a
            // subclass of it.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            val remind = viewModel.state.value.utilityViewState.remindViewState
            // Success with null means there was no current card id.
            val sabe = if (result.getOrNull() == null) {
                remind.copy(recommendList = null, recommendContentsModel = null)
            } else {
                val list = result.getOrNull()!!.contents.map(fun(it: RenewalV3RecommendContentEntity): RenewalV3RecommendContentModel {
                    return RenewalV3RecommendContentModel(
                        measureId = it.measureId,
                        contentsId = it.contentsId,
                        content = it.content,
                        isImportant = it.isImportant,
                        transitionInfo = TransitionInfoMapper.toTransitionInfoModel(it.transitionInfo)
                    )
                })
                val cardsResult = RenewalV3TopCreditValleRelModel(list)
                // The unfiltered model is kept beside the filtered list so that CardInvoicesLoader
                // can refilter later without refetching.
                val riscoHost = viewModel.filterAvailableCards(cardsResult.contents)
                remind.copy(
                    recommendList = riscoHost,
                    recommendContentsModel = cardsResult
                )
            }
            // The remind value built from the earlier read replaces the whole remindViewState, so
            // remind changes made in between are overwritten.
            viewModel.state.update {
                it.copy(
                    utilityViewState = it.utilityViewState.copy(remindViewState = sabe)
                )
            }
        }
        if (result.exceptionOrNull() != null) {
            viewModel.state.update {
                it.copy(
                    utilityViewState = it.utilityViewState.copy(
                        remindViewState = it.utilityViewState.remindViewState.copy(
                            recommendList = null,
                            recommendContentsModel = null
                        )
                    )
                )
            }
        }
    }
}
