/*
 * Registers a Koin view model definition that builds TutorialViewModel through
 * MissionViewModelFactory.
 */
package app.service

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val MissionModule: Module = module {
    viewModel {
        MissionViewModelFactory(this, it)
    }
}
