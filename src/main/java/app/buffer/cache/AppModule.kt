/*
 * Registers a Koin view-model definition that builds a new StateViewModel on the given module.
 */
package app.buffer.cache

import app.service.state.StateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object AppModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel { _ ->
            StateViewModel()
        }
    }
}
