/*
 * Registers the information view model definition as a Koin view model factory.
 */
package app.cardinfo.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val InformationModuleDefinition: Module.() -> Unit = {
    viewModel(definition = InformationViewModelDefinition)
}
