/*
 * Casts the incoming parameters and repository to their concrete types, builds a
 * CardDetailFetchCall from the five detail fields and runs it on the repository's own dispatcher,
 * returning whatever it yields.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.CardDetailFetchCall
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.CardDetailFetchCall] with the given parameters on the repository's dispatcher.
 */
class CardDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardDetailUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val typedParameters = parameters as CardDetailParams
        // Any other repository implementation fails here with ClassCastException.
        val impl = repository as RenewalDetailsRepositoryImpl
        // Arguments follow the same order as the fields of CardDetailParams.
        val action = CardDetailFetchCall(
            impl,
            typedParameters.cardId,
            typedParameters.yearMonth,
            typedParameters.pageNo,
            typedParameters.userNameInfo,
            typedParameters.paymentTypeInfo,
        )
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
