package app.cards.di

import app.login2.LoginViewModel
import app.support.ToStringHelper

/**
 * Registers LoginViewModel as a factory, giving a new instance per request.
 */
val CardViewModelModule: Function1<@ParameterName(name = "\$this\$module") od.a_2, Unit> = {
	  val singleInstanceFactory: md.a_2 = ToStringHelper.createFactory(kd.b_2(rd.d_2.f, LoginViewModel::class, null, CardViewModelDefinition, kd.d_2.Factory, emptyList()), it)
	  kd.e_2(it, singleInstanceFactory)
}
