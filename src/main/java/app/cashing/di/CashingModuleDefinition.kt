package app.cashing.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.revo.select.RevoSelectSelectViewModel

/**
 * Registers [RevoSelectSelectViewModel] as a view model.
 */
object CashingModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // All five constructor dependencies are resolved from the container; the caller supplies
        // no parameters.
        module.viewModel {
            RevoSelectSelectViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
