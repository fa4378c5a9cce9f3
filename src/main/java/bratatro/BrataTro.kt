/*
 * Registers GiftLineupViewModel with Koin: the caller passes the id, and Koin resolves the three
 * other arguments.
 */
package bratatro

import app.gift.lineup.GiftLineupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val brataTro = module {
    viewModel { (id: String) ->
        GiftLineupViewModel(
            id,
            get(),
            get(),
            get(),
        )
    }
}
