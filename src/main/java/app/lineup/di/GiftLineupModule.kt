package app.lineup.di

import app.creditcard.MireRexExchangeViewModel
import app.di.register
import app.di.rootScopeQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import viewmodel.MireRexHistoryViewModel

/**
 * Registers the gift exchange view model as a factory, so each request builds a new instance.
 */
val GiftLineupModule: Function1<@ParameterName(name = "\$this\$module") Module, Unit> = {
	  val singleInstanceFactory: InstanceFactory<MireRexExchangeViewModel> = register(BeanDefinition(rootScopeQualifier, MireRexExchangeViewModel::class, null, GiftLineupViewModelDefinition, Kind.Factory, emptyList()), it)
	  KoinDefinition(it, singleInstanceFactory)
	  // The gift history screen's view model, over its navigation args.
	  it.viewModel { params -> MireRexHistoryViewModel(params.get(), get(), get(), get(), get()) }
	  // The gift lineup screen's view model, over the card id of its arguments.
	  it.viewModel { params -> app.gift.lineup.GiftLineupViewModel(params.get(), get(), get(), get()) }
}
