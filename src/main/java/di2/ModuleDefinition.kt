/*
 * Registers a Koin view-model factory for PasscodeViewModel: the passcode is passed in when the
 * view model is created, and the other arguments come from the container.
 */
package di2

import app.passcode.PasscodeViewModel
import dispatch2.Qualifiers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val ModuleDefinition: Module.() -> Unit = {
    viewModel { (passcode: String) ->
        PasscodeViewModel(
            passcode,
            get(),
            get(Qualifiers.dispatcher),
            get()
        )
    }
}
