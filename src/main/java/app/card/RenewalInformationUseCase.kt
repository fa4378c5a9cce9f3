/*
 * Loads the renewal info entity. execute requires EmptyParams, casts the injected data source to
 * RenewalRepository2, runs its errorRecoveryCoroutine on that repository's dispatcher and returns
 * the result.
 */
package app.card

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.renewal2.errorRecoveryCoroutine
import app.renewal2.RenewalRepository2
import domain.RenewalDataSource as RenewalInformationRepository
import renewal.RenewalV3InfoEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class RenewalInformationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalInformationRepository: RenewalInformationRepository
) : RenewalInformationUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): RenewalV3InfoEntity {
        // The cast carries no data, but it throws ClassCastException when any other parameter type
        // is passed.
        val params = parameters as EmptyParams
        val repository = renewalInformationRepository as RenewalRepository2
        return withContext(repository.coroutineDispatcher) { repository.errorRecoveryCoroutine() }
    }
}
