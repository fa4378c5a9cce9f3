/*
 * Builds and returns a fixed two-month invoice list from literal values, for November and December
 * of 2022, without calling the repository. Prices, payment dates and deadlines are preformatted
 * strings, such as "1,500,000" and "2022-11-25". Both entries share the same deadline text and
 * timestamp. Both have no error and a visible button.
 */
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
     * Each call builds a new ArrayList and RenewalInvoicesEntity, so results from separate calls
     * never share a list.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Only the type is checked here; any other parameter type throws ClassCastException before
        // the sample data is built.
        parameters as CardMuseParams2

        // The first invoice is confirmed and the second unconfirmed, and isVisibleSuggestion is set
        // to true.
        return RenewalInvoicesEntity(
            arrayListOf<RenewalInvoiceEntity>(
                RenewalInvoiceEntity(
                    yearMonth = "202211",
                    price = "1,500,000",
                    status = ConfirmationState.CONFIRMED,
                    paymentDate = "2022-11-25",
                    changeDeadline = ChangeDeadlineEntity(
                        displayValue = "期限:あと1日", value = "2020-01-01T00:00:00+09:00"
                    ),
                    error = null,
                    isVisibleButton = true,
                ),
                RenewalInvoiceEntity(
                    yearMonth = "202212",
                    price = "2,000,000",
                    status = ConfirmationState.UNCONFIRMED,
                    paymentDate = "2022-12-27",
                    changeDeadline = ChangeDeadlineEntity(
                        displayValue = "期限:あと1日", value = "2020-01-01T00:00:00+09:00"
                    ),
                    error = null,
                    isVisibleButton = true,
                ),
            ),
            isVisibleSuggestion = true,
        )
    }
}
