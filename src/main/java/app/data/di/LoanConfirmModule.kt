/*
 * Registers with Koin how to build BriroNixConfirmViewModel: four values come from the caller's
 * parameters and the rest are resolved by Koin.
 */
package app.data.di

import app.loan.select.BriroNixConfirmViewModel
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val LoanConfirmModule = module {
    // Callers must pass loan type, selected loan model, apply number and selected amount in this
    // order, because the binding is by position.
    viewModel { (loanType: String, selectedLoanModel: SelectedLoanModel, applyNumber: String, selectedAmount: String) ->
        BriroNixConfirmViewModel(
            get(),
            loanType,
            selectedLoanModel,
            applyNumber,
            selectedAmount,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
