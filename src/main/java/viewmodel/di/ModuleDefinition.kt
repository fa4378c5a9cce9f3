package viewmodel.di

import app.flow2.AccountCreateCallback
import app.flow2.NoLoginNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleDefinition = module {
    // Each view model gets its AccountCreateCallback resolved from the container at creation.
    viewModel { NoLoginNavigator(get<AccountCreateCallback>()) }
}
