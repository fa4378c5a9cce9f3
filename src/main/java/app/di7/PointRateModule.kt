/*
 * Registers a Koin view model definition that builds OblaLorViewModel through
 * PointRateViewModelFactory.
 */
package app.di7

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val PointRateModule: Module = module {
    viewModel {
        PointRateViewModelFactory(this, it)
    }
}
