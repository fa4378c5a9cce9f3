/*
 * Turns a loaded renewal cashing apply entity into a state-update function. The returned lambda
 * copies the given view state with the payment date and both limits, ends loading and shows the
 * content.
 */
package app.cashing.confirm

import app.renewal.model.RenewalCashingApplyInfoEntity
import jp.branovo.cr.cashing.select.model.CashingSelectModel

internal object EntityToModelMapper {
    operator fun invoke(value: RenewalCashingApplyInfoEntity) =
        { viewState: OblaLorViewState ->
            viewState.copy(
                cashingSelectConfirmModel = CashingSelectModel(
                    value.paymentDate,
                    value.availableCashing,
                    value.remainingCashing,
                ),
                isLoading = false,
                isVisibleError = false,
                isVisibleContent = true
            )
        }
}
