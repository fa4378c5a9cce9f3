/*
 * Hands the work to OsVersionsLoadAction, built from the repository and invoked with this use
 * case, and returns its result; the parameters are never read.
 */
package app.osversion

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.NicosApiRepository
import app.renewal2.OsVersionsLoadAction
import app.renewal2.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import unsupportedos.UnsupportedOsVersionsInfoModel

/**
 * Loads the OS versions for which account opening is not offered (EmptyParams).
 */
class OsVersionsControlUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val repository: NicosApiRepository,
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {

    /**
     * The cast means an injected NicosApiRepository that is not a RenewalRepository throws
     * ClassCastException before anything loads.
     */
    override suspend fun execute(parameters: UseCaseParameters): UnsupportedOsVersionsInfoModel =
        OsVersionsLoadAction(repository as RenewalRepository)(this)
}
