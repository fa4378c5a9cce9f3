/*
 * Registers a Koin view-model factory for DallaTecInformationViewModel that takes the card list
 * and name as runtime parameters and resolves its ten other constructor arguments from the
 * container. Callers must pass both parameters in this order.
 */
package app.tutorial.di

import app.cardinfo.viewmodel.DallaTecInformationViewModel
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object TutorialModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { (items: List<CreditCard>, name: String) ->
            DallaTecInformationViewModel(
                items,
                name,
                get(),
                get(),
                get(),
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
}
