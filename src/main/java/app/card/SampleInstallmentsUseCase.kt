package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import model.ChangeDeadlineEntity
import model.ConfirmationState
import renewal.RenewalInvoiceEntity
import renewal.RenewalInvoicesEntity

/**
 * 固定のサンプル請求一覧を返すユースケース
 */
class SampleInstallmentsUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalTopRepository: RenewalRepository
) : InstallmentUseCaseBase(coroutineDispatcher, errorHandler) {

    /**
     * Ignores the repository and the parameters and always returns the same two sample invoices.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // The cast still requires CardMuseParams2 even though none of its fields are read.
        parameters as CardMuseParams2

        // The first invoice is confirmed and the second unconfirmed, and isTimeLimitElapsed is set
        // to true.
        return RenewalInvoicesEntity(
            arrayListOf<RenewalInvoiceEntity>(
                RenewalInvoiceEntity(
                    invoiceId = "202211",
                    invoiceAmount = "1,500,000",
                    confirmationState = ConfirmationState.CONFIRMED,
                    closeDate = "2022-11-25",
                    changeDeadline = ChangeDeadlineEntity(
                        placeholder = "期限:あと1日", targetDate = "2020-01-01T00:00:00+09:00"
                    ),
                    memo = null,
                    isPaymentDateVisible = true,
                ),
                RenewalInvoiceEntity(
                    invoiceId = "202212",
                    invoiceAmount = "2,000,000",
                    confirmationState = ConfirmationState.UNCONFIRMED,
                    closeDate = "2022-12-27",
                    changeDeadline = ChangeDeadlineEntity(
                        placeholder = "期限:あと1日", targetDate = "2020-01-01T00:00:00+09:00"
                    ),
                    memo = null,
                    isPaymentDateVisible = true,
                ),
            ),
            isTimeLimitElapsed = true,
        )
    }
}
