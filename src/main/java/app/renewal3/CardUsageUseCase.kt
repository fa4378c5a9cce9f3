/*
 * Casts parameters and repository to their concrete types, builds a RenewalInvoiceDetailRunner
 * from card id, year-month and the flag, and runs it on the repository's dispatcher.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepositoryImpl
import app.renewal2.RenewalInvoiceDetailRunner
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RenewalInvoiceDetailRunner] with the given parameters on the repository's dispatcher.
 */
class CardUsageUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardUsageUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val typedParameters = parameters as CardUsageParams
        // Works only with RenewalDetailsRepositoryImpl; other implementations throw
        // ClassCastException.
        val impl = repository as RenewalDetailsRepositoryImpl
        // shouldUseMuse arrives false unless the caller set it in CardUsageParams.
        val action = RenewalInvoiceDetailRunner(
            impl,
            typedParameters.cardId,
            typedParameters.yearMonth,
            typedParameters.shouldUseMuse,
        )
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
