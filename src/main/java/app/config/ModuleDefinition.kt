/*
 * Koin module that registers NavigatorViewModel and builds it through the ViewModelDefinition
 * object.
 */
package app.config

import app.fragment.viewmodel.NavigatorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val NavigatorViewModelDefinition = module {
    viewModel<NavigatorViewModel>(definition = ViewModelDefinition)
}
