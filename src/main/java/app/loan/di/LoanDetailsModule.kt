/*
 * Koin module body that registers ExchangedDetailViewModel, resolving its dependencies from the
 * graph.
 */
package app.loan.di

import mirerex.exchangedetail.ExchangedDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object LoanDetailsModule {
    /**
     * The cardId parameter given at injection is passed on as giftDetailId.
     */
    val instance: Module.() -> Unit = {
        viewModel { (cardId: String) ->
            ExchangedDetailViewModel(
                navigator = get(),
                giftDetailId = cardId,
                getDefaultCardUseCase = get(),
                getRenewalMireRexDetailUseCase = get(),
                logoutUseCaseInterface = get(),
            )
        }
    }
}
