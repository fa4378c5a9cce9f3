/*
 * Registers DallaTecRegisterViewModel as a Koin view model, built by CardViewModelFactory from
 * caller-supplied parameters.
 */
package app.di.viewmodel2

import app.state3.DallaTecRegisterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun getCardViewModelModule(): Module = module {
    viewModel<DallaTecRegisterViewModel>(definition = CardViewModelFactory)
}
