/*
 * Registers two root-scope Koin factories: one that builds PointTopViewModel through
 * CardDetailViewModelFactory, and one that returns a new PointTopNavigator whenever a Listener is
 * requested.
 */
package app.carddetail.di

import pointtop.PointTopViewModel
import app.di.register
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.di.rootScopeQualifier
import app.pointtop.Listener
import app.pointtop.PointTopNavigator

object CardDetailModule : Function1<Module, Unit> {
    override fun invoke(it: Module) {
        // Kind.Factory makes Koin run the factory on every lookup, so each request gets a new view
        // model; the null qualifier and empty secondary-type list leave PointTopViewModel as its
        // only lookup key.
        val def = BeanDefinition(
            rootScopeQualifier,
            PointTopViewModel::class,
            null,
            CardDetailViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        register(def, it).let { d ->
            KoinDefinition(it, d)
        }
        // The navigator that the view model asks for its error dialog and seamless-login input.
        register(
            BeanDefinition<Listener>(rootScopeQualifier, Listener::class, null, { PointTopNavigator() }, Kind.Factory, emptyList()),
            it
        )
    }
}
