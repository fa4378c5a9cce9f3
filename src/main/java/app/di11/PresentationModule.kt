/*
 * Declares a Koin module that supplies SettingsViewModel through the viewModel factory.
 */
package app.di11

import app.notify.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PresentationModule = module {
    viewModel {
        // All thirteen arguments come from get(), each resolved from the container by its
        // parameter type.
        SettingsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
