package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepositoryImpl
import app.renewal2.RenewalFlowRevoStep
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RenewalFlowRevoStep] with the given parameters on the repository's dispatcher.
 */
class CardKeyUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardKeyUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardKeyParams; any other type fails the cast with ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val typedParameters = parameters as CardKeyParams
        val impl = repository as RenewalDetailsRepositoryImpl
        // Argument order differs from CardKeyParams: price first, then the repository, with
        // cardId last. The String arguments are positional, so a swap between them still
        // compiles.
        val action = RenewalFlowRevoStep(
            typedParameters.price,
            impl,
            typedParameters.dateOfUse,
            typedParameters.claim,
            typedParameters.key,
            typedParameters.cardId,
        )
        // Runs on the repository's dispatcher rather than the constructor's.
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
