/*
 * Koin module body that registers AvailableAmountViewModel, taking the CreditCard as a parameter
 * at injection and resolving every other dependency from the graph.
 */
package app.card.di

import app.tellador.AvailableAmountViewModel
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object CardDetailsModule {
    /**
     * An extension lambda, so it must be run against a Module to take effect.
     */
    val instance: Module.() -> Unit = {
        viewModel { (loanSelected: CreditCard) ->
            AvailableAmountViewModel(
                creditCard = loanSelected,
                getUseTellaDorUseCase = get(),
                getExistsTellaDorUseCase = get(),
                setUseTellaDorUseCase = get(),
                getTellaDorUrlUseCase = get(),
                getCreditCardAvailableAmountUseCaseInterface = get(),
                logoutUseCase = get(),
                navigator = get(),
            )
        }
    }
}
