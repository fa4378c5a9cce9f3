/*
 * Registers a Koin factory for LoginCompleteViewModel, resolving both constructor arguments from
 * the container.
 */
package viewmodel

import app.login.complete.LoginCompleteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.viewModel { LoginCompleteViewModel(get(), get()) }
    }
}
