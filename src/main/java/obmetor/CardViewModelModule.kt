/*
 * Registers with Koin a view model definition that builds CardBrandViewModel from a
 * caller-supplied CreditCard plus seven constructor arguments resolved by type.
 */
package obmetor

import cardbrand.action.CardBrandViewModel
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardViewModelModule = module {
    viewModel { (creditCard: CreditCard) ->
        CardBrandViewModel(
            creditCard,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
