package app.cashing.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.revo.select.RevoSelectSelectViewModel

/**
 * Registers [RevoSelectSelectViewModel] as a view model.
 */
object CashingModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Five constructor dependencies are resolved from the container; the caller supplies the
        // screen's navigation arguments.
        module.viewModel { params ->
            RevoSelectSelectViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                params.get(),
            )
        }
    }
}
