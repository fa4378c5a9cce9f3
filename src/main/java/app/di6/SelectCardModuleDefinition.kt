/*
 * Registers two Koin view models: PupTopViewModel through SelectCardViewModelFactory, and
 * RenleLixViewModel from four caller parameters plus two dependencies resolved from the container.
 */
package app.di6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.pup.entry.RenleLixViewModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType

val SelectCardModuleDefinition: Module.() -> Unit = {
    viewModel(definition = SelectCardViewModelFactory)
    viewModel { (creditCard: CreditCard, cardBrand: CardBrand, measureId: String?, fromType: PupTopFragmentFromType) -> RenleLixViewModel(creditCard, cardBrand, measureId, fromType, get(), get()) }
}
