package app.lineup.di

import app.creditcard.MireRexExchangeViewModel
import app.support.ToStringHelper

/**
 * Registers the gift exchange view model as a factory, so each request builds a new instance.
 */
val GiftLineupModule: Function1<@ParameterName(name = "\$this\$module") od.a_2, Unit> = {
	  val singleInstanceFactory: md.a_2 = ToStringHelper.createFactory(kd.b_2(rd.d_2.f, MireRexExchangeViewModel::class, null, GiftLineupViewModelDefinition, kd.d_2.Factory, emptyList()), it)
	  kd.e_2(it, singleInstanceFactory)
}
