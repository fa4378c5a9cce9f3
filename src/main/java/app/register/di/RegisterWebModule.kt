package app.register.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RegisterWebModule = module {
    // Each definition is registered as a view model, so instances are kept in the owner's view
    // model store.
    viewModel(definition = registerViewModelFactory)
    viewModel(definition = webViewModelFactory)
}
