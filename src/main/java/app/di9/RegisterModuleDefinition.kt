/*
 * Adds to a Koin module a view-model definition that builds LoanAllConfirmViewModel.
 */
package app.di9

import app.loan.confirm2.LoanAllConfirmViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object RegisterModuleDefinition : (Module) -> Unit {
    override fun invoke(moduleBuilder: Module) {
        // The four String parameters passed at resolution fill constructor slots two to five, with
        // one injected dependency before them and six after.
        moduleBuilder.viewModel { (first: String, second: String, third: String, fourth: String) ->
            LoanAllConfirmViewModel(
                get(),
                first, second, third, fourth,
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
