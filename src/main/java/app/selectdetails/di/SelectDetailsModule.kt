/*
 * Koin module that builds RevoSelectConfirmViewModel, taking three values from the caller and
 * resolving every other dependency with get().
 */
package app.selectdetails.di

import app.revo.confirm.RevoSelectConfirmViewModel
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SelectDetailsModule = module {
    // Parameters bind by position: the first becomes cardId, the second details and the third
    // transactionId, so callers must pass them in this order.
    viewModel { (itemId: String, selectDetailsModel: RevoSelectSelectDetailsModel, method: String) ->
        RevoSelectConfirmViewModel(
            savedStateHandle = get(),
            inquireAmountChangeRevoUseCaseInterface = get(),
            executeAmountChangeRevoUseCaseInterface = get(),
            cardId = itemId,
            details = selectDetailsModel,
            transactionId = method,
            navigator = get(),
            setRecommendTransactionTypeUseCaseInterface = get(),
            logoutUseCaseInterface = get(),
            analytics = get()
        )
    }
}
