/*
 * Fetches one card's v3 invoice from the top API with token recovery, then maps the response into
 * domain entities.
 */
package app.card

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.mapper.toConfirmationState
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import renewal.RenewalV3InvoiceEntity
import renewal.RenewalV3InvoiceInfoEntity
import renewal.ScrapingErrorType

/**
 * The home card's invoice (the top's v3 invoice call): expects CardMuseParams, whose shouldUseMuse
 * goes to the API as given. Requires the concrete RenewalRepositoryImpl, whose API and dispatcher
 * are used, as AnnouncementUseCase does with its repository.
 */
class RenewalV3InvoiceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): RenewalV3InvoiceInfoEntity {
        // This smart cast throws ClassCastException for other parameter types and lets later lines
        // read parameters as CardMuseParams.
        parameters as CardMuseParams
        val repository = renewalTopRepository as RenewalRepositoryImpl
        // The work runs on the repository's dispatcher. The access token is read inside the
        // recovery block, so each run of the block uses the current token rather than one captured
        // beforehand.
        val response = withContext(repository.coroutineDispatcher) {
            repository.nicosApiErrorRecovering.runWithTokenRecovery {
                repository.renewalTopApi.fetchV3CreditCardInvoice(
                    repository.settingsManager.getAccessToken(),
                    repository.osType,
                    repository.appType,
                    parameters.cardId,
                    parameters.shouldUseMuse,
                )
            }
        }
        // The response's error names are the entity's.
        return RenewalV3InvoiceInfoEntity(
            renewalV3Invoice = response.renewalV3Invoice?.run {
                // A null renewalV3Invoice yields an info entity that holds null. status is
                // converted with toConfirmationState, and error becomes the ScrapingErrorType of
                // the same name; valueOf throws IllegalArgumentException if the entity has no such
                // name. cardId comes from the parameters, not from the response.
                RenewalV3InvoiceEntity(
                    yearMonth = yearMonth,
                    price = price,
                    status = status.toConfirmationState(),
                    paymentDate = paymentDate,
                    changeDeadlineMessage = changeDeadlineMessage,
                    error = error?.let { ScrapingErrorType.valueOf(it.name) },
                    cardId = parameters.cardId,
                )
            }
        )
    }
}
