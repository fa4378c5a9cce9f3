/*
 * A Koin module that registers the SplashViewModel factory defined in ViewModelDefinition.
 */
package app.dallatec.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ModuleDefinition = module {
    viewModel(definition = ViewModelDefinition)
}
