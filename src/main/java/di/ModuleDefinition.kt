/*
 * Registers a Koin factory for the confirm view model, resolving seven constructor arguments from
 * the container.
 */
package di

import lanrotro.confirm.LanroTroConfirmViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        // Parameters are matched by position, so callers must pass name, number, tag in order.
        module.viewModel { (name: String, number: Int, tag: String) ->
            LanroTroConfirmViewModel(get(), name, number, tag, get(), get(), get(), get(), get(), get())
        }
    }
}
