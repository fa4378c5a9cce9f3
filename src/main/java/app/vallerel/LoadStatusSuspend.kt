/*
 * Fetches point data for one card and writes the outcome into that card's point slot. Both the
 * request and the card match use id, while card only supplies the color for StablePoint. Success
 * stores pointInfo and a mapped scraping error. Failure logs the error, emits PointInquiryFailed
 * for a suspended-inquiry error and sets NoPointState.
 */
package app.vallerel

import app.error2.ApiResponse
import app.benefit.CardModel
import app.benefit.CardPointData
import app.benefit.ErrorType
import app.benefit.NoPointState
import app.benefit.PointInfoModel
import app.benefit.StablePoint
import app.card.CardIdOnlyParams
import app.error2.ErrorEntity
import renewal.ScrapingErrorType
import app.error3.ErrorCode
import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import renewal.RenewalV3TopPointEntity

/**
 * Loads point data for the card whose cardId equals id and stores it in state. On failure that
 * card shows NoPointState instead.
 */
suspend fun HomeViewModel.loadStatusSuspend(
    id: String,
    card: CardModel,
) {
    // Timeouts are reported as failures; any other cancellation is propagated.
    val pointResult: Result<RenewalV3TopPointEntity> = try {
        // first() takes a single emission; an empty flow throws NoSuchElementException, which
        // becomes a failure.
        Result.success(ApiResponse.unwrapResultFlow(pointUseCase(CardIdOnlyParams(id)).first()))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // This catch must stay after the timeout catch, since TimeoutCancellationException is
        // itself a CancellationException.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Both branches rebuild the list from the current cards and change only entries whose cardId
    // equals id; a null list stays null.
    pointResult.fold(
        onSuccess = { entity ->
            val pointInfo = entity.pointInfo?.let { PointInfoModel.fromEntity(it) }
            val errorType = entity.scrapingErrorType?.let {
                // The point response names only the three scraping errors (toScrapingErrorType);
                // a null type, or any other, leaves errorType null.
                when (it) {
                    // Each of these scraping types maps to one ErrorType. A null pointInfo still
                    // yields a StablePoint, holding null info.
                    ScrapingErrorType.SCRAPING_WEB_ERROR -> ErrorType.WEB_SYSTEM_ERROR
                    ScrapingErrorType.SCRAPING_SYSTEM_ERROR -> ErrorType.SCRAPING_SYSTEM_ERROR
                    ScrapingErrorType.SCRAPING_MAINTENANCE -> ErrorType.MAINTENANCE
                    else -> null
                }
            }
            val cardData = CardPointData(pointInfo, errorType)
            val pointState = StablePoint(cardData, card.color)
            val viewState = state.value.cardViewState
            val updatedList = state.value.cardViewState.cards?.map { existing ->
                if (existing.cardId == id) existing.copy(point = pointState) else existing
            }
            val updatedViewState = viewState.copy(cards = updatedList)
            state.update { current -> current.copy(cardViewState = updatedViewState) }
        },
        onFailure = { error ->
            Logger.d(error)
            if (error is ErrorEntity && error.errorType == ErrorCode.POINT_INQUIRY_SUSPENDED_ERROR) {
                // The event is emitted before the card is set to NoPointState; any other error is
                // only logged before the point is cleared.
                events.emit(PointInquiryFailed(error))
            }
            val viewState = state.value.cardViewState
            val updatedList = state.value.cardViewState.cards?.map { existing ->
                if (existing.cardId == id) existing.copy(point = NoPointState) else existing
            }
            val updatedViewState = viewState.copy(cards = updatedList)
            state.update { current -> current.copy(cardViewState = updatedViewState) }
        },
    )
}
