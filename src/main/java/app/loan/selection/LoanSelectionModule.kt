/*
 * Declares a Koin module that builds EditCardViewModel with its use cases resolved by Koin.
 */
package app.loan.selection

import app.card.edit.EditCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val LoanSelectionModule = module {
    // The caller's single parameter, named accountId here, becomes the view model's cardId.
    viewModel { (accountId: String) ->
        EditCardViewModel(
            cardId = accountId,
            getV3RenewalCreditCardsUseCaseInterface = get(),
            setCardColorUseCase = get(),
            setCardNameUseCase = get()
        )
    }
}
