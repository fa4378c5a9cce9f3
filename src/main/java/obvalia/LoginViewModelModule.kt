/*
 * Registers a Koin view model for LanroTroSelectViewModel, taking the access token from the caller
 * and resolving the other four arguments.
 */
package obvalia

import lanrotro.select.LanroTroSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardLoginViewModelModule = module {
    viewModel { (accessToken: String) ->
        LanroTroSelectViewModel(
            get(),
            accessToken,
            get(),
            get(),
            get(),
        )
    }
}
