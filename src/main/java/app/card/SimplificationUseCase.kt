/*
 * Returns the repository's simplification measures and takes no input, so a call is made without a
 * card id.
 */
package app.card

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.SimplificationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SimplificationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val simplificationRepository: SimplificationRepository,
) : SimplificationBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * The cast to EmptyParams only checks the type: any other parameter type throws
     * ClassCastException before the fetch.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as EmptyParams) {
        simplificationRepository.getSimplificationMeasures()
    }

}
