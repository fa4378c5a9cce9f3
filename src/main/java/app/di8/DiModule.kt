/*
 * Registers Koin bindings for the change-payment screen: a view model keyed by card id, and a
 * fresh navigator for each request.
 */
package app.di8

import changepayment.ChangePaymentViewModel
import jp.branovo.cr.changepayment.ui.ChangePaymentNavigator
import jp.branovo.cr.changepayment.ui.ChangePaymentNavigatorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changePaymentModule = module {
    // cardId comes from the parameters given when the view model is requested, and the other three
    // arguments are resolved from the graph.
    viewModel { (cardId: String) ->
        ChangePaymentViewModel(
            cardId,
            get(),
            get(),
            get()
        )
    }
    factory<ChangePaymentNavigator> { ChangePaymentNavigatorImpl() }
}
