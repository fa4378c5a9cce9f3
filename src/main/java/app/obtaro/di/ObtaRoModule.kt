package app.obtaro.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ObtaRoModule = module {

    // Registers the factory so each owner gets its own view model.
    viewModel(definition = ObtaRoViewModelFactory)

    // The wallet that ObtaRo and CalvaNix reset on an unauthorized answer.
    single { wallet.WalletViewModel(get()) }
}
