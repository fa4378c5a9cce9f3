package app.renewal3

import app.core.ApiErrorTranslator
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepositoryImpl
import app.renewal2.RenewalFlowRevoStep
import app.error.ErrorHandler
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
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
    override fun execute(
        parameters: UseCaseParameters,
        errorTranslator: ApiErrorTranslator,
    ): Any? {
        val typedParameters = parameters as CardKeyParams
        val impl = repository as RenewalDetailsRepositoryImpl
        // Argument order differs from CardKeyParams: price first, then null and the repository,
        // with cardId last. The String arguments are positional, so a swap between them still
        // compiles.
        val action = RenewalFlowRevoStep(
            typedParameters.price,
            null,
            impl,
            typedParameters.dateOfUse,
            typedParameters.claim,
            typedParameters.key,
            typedParameters.cardId,
        )
        // Runs on the repository's dispatcher rather than the constructor's.
        return d0(impl.coroutineDispatcher, action, errorTranslator)
    }
}
