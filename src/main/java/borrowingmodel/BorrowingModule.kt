/*
 * Registers the borrowing screen's view model with Koin.
 */
package borrowingmodel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The borrowing menu's view model, made with the screen's arguments that BorrowingFragment passes. */
val BorrowingModule = module {
    // The arguments come from the parameters given at lookup; the other two are resolved from the
    // graph.
    viewModel { params -> BorrowingViewModel(params.get(), get(), get()) }
}
