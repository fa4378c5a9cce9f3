/*
 * Koin module building BriroNixViewModel from a passed cardId and four injected dependencies.
 */
package o6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import brironix.BriroNixViewModel

val revoAllCompleteModule = module {
    viewModel { (cardId: String) ->
        BriroNixViewModel(cardId, get(), get(), get(), get())
    }
}
