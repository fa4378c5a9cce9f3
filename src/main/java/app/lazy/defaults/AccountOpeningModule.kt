/*
 * Registers a Koin module whose view-model factory takes one String parameter and gets
 * BriroNixViewModel's other four arguments from the container.
 */
package app.lazy.defaults

import app.brironix.BriroNixViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 口座開設Module
 */
val AccountOpeningModule = module {
    viewModel { (text: String) ->
        BriroNixViewModel(
            text,
            get(),
            get(),
            get(),
            get(),
        )
    }
}
