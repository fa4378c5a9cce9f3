package app.lanrotro.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import renlelix.RenleLixViewModel

/**
 * Registers [RenleLixViewModel] as a view model whose first parameter is passed by the caller.
 */
object CardSelectModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The first value is destructured from caller parameters; the six other dependencies are
        // resolved from the container.
        module.viewModel { (argument: String) ->
            RenleLixViewModel(
                argument,
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
