/*
 * Submits a bank account application for the view model's card. On success it deletes the stored
 * bank account info and emits CompletedState. Failures other than plain cancellation are caught
 * into a Result and only logged, so no failure event is emitted.
 */
package renlelix

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.CardIdParams
import pup.entity.ApplicationStatus
import app.error2.unwrap

internal suspend fun submitBankAccount(
    viewModel: RenleLixViewModel,
    scope: CoroutineScope,
    bankAccountNumber: String,
    applicationStatus: ApplicationStatus,
    bankAccountBranchCode: String?,
) {
    // bankAccountBranchCode goes in as the receipt number and may be null.
    val input = BankAccountApplicationBase.Parameters(
        cardId = viewModel.cardId,
        bankAccountApplicationNumber = bankAccountNumber,
        accountApplicationStatus = applicationStatus,
        bankAccountReceiptNumber = bankAccountBranchCode
    )
    // A timeout is reported as a failure; any other cancellation is rethrown.
    val result = try {
        val putBankAccountOpenEndUseCase = viewModel.putBankAccountOpenEndUseCaseInterface
        putBankAccountOpenEndUseCase(input).first().unwrap<Any?>()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (result.isSuccess) {
        val deleteInput = CardIdParams(viewModel.cardId)
        // This call is outside the try, so a failure here propagates to the caller and
        // CompletedState is not emitted.
        viewModel.deleteBankAccountInfoUseCaseInterface(deleteInput).first().unwrap<Any?>()
        viewModel.events.emit(CompletedState)
    }

    // Only a failed submission reaches this log; success leaves exceptionOrNull null.
    result.exceptionOrNull()?.let { throwable ->
        Logger.d(throwable)
    }
}
