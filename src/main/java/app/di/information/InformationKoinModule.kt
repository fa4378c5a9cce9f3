/*
 * Registers Koin bindings for cashing selection: a view model built from a caller-passed String
 * key plus four resolved dependencies, and a navigator created anew per request.
 */
package app.di.information

import app.cashing.select.CashingSelectViewModel
import jp.branovo.cr.cashing.select.ui.CashingSelectNavigator
import jp.branovo.cr.cashing.select.ui.CashingSelectNavigatorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val InformationKoinModule: Module.() -> Unit = {
    viewModel { (key: String) ->
        CashingSelectViewModel(
            get(),
            key,
            get(),
            get(),
            get()
        )
    }
    factory<CashingSelectNavigator> { CashingSelectNavigatorImpl() }
}
