/*
 * Registers CardViewModelDefinition in the root scope as the definition that produces
 * LoginViewModel.
 */
package app.cards.di

import app.login2.LoginViewModel
import app.di.register
import app.di.rootScopeQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Kind.Factory makes Koin run the definition anew on each request, so every resolution yields a
 * fresh LoginViewModel rather than a shared one.
 */
val CardViewModelModule: Function1<@ParameterName(name = "\$this\$module") Module, Unit> = {
	  val singleInstanceFactory: InstanceFactory<LoginViewModel> = register(BeanDefinition(rootScopeQualifier, LoginViewModel::class, null, CardViewModelDefinition, Kind.Factory, emptyList()), it)
	  KoinDefinition(it, singleInstanceFactory)
}
