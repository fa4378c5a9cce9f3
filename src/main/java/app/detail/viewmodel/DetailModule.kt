/*
 * Registers StartupViewModel in a Koin module through the shared DetailViewModelFactory; callers
 * apply it by invoking the singleton with a module.
 */
package app.detail.viewmodel

import app.startup.StartupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class DetailModule : (Module) -> Unit {

    companion object {
        val instance = DetailModule()
    }

    override fun invoke(module: Module) {
        module.viewModel<StartupViewModel>(definition = DetailViewModelFactory.instance)
    }
}
