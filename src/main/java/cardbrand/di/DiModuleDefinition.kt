/*
 * Koin module body that registers PasscodeViewModel, built from one injected dependency.
 */
package cardbrand.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import passcode.PasscodeViewModel

internal val DiModuleDefinition: Module.() -> Unit = {
    viewModel { PasscodeViewModel(get()) }
}
