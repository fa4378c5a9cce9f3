/*
 * factory makes a new navigator on each request, and viewModel's get() resolves that navigator.
 */
package introducepasscode

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers the passcode introduction screen's view model and its navigator.
 */
val introducePasscodeModule = module {
    factory { IntroducePasscodeNavigator() }
    viewModel { IntroducePasscodeViewModel(get()) }
}
