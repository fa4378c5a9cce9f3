package di3

import app.options.PasscodeConfirmViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Applied to a module to add the passcode confirm view model definition.
 */
object DiModuleInit : (Module) -> Unit {
    /**
     * Each request gets a fresh view model built by ViewModelCreator.
     */
    override fun invoke(module: Module) {
        // Registers the view model as a factory in the root scope.
        module.viewModel<PasscodeConfirmViewModel>(definition = ViewModelCreator)
    }
}
