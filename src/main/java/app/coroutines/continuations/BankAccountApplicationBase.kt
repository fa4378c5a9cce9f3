/*
 * Abstract ApiRequestHandler base that only forwards its dispatcher and error handler; subclasses
 * cast incoming UseCaseParameters to the nested Parameters.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import pup.entity.ApplicationStatus
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class BankAccountApplicationBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * Only bankAccountReceiptNumber may be null; the other three fields are required.
     */
    data class Parameters(
        val cardId: String,
        val bankAccountApplicationNumber: String,
        val accountApplicationStatus: ApplicationStatus,
        val bankAccountReceiptNumber: String?
    ) : UseCaseParameters()
}
