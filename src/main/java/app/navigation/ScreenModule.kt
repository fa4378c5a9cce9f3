package app.navigation

import app.navigation.impl.NavigatorImpl
import app.di.register
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.di.rootScopeQualifier
import org.koin.dsl.bind
import app.galvarex.GalvaRexNavigator

object ScreenModule : Function1<Module, Unit> {
    override fun invoke(it: Module) {
        val def = BeanDefinition(
            rootScopeQualifier,
            NavigatorImpl::class,
            null,
            ScreenFactory,
            Kind.Factory,
            emptyList()
        )
        // Registered as a factory, so each lookup yields a new instance.
        register(def, it).let { d ->
            KoinDefinition(it, d).apply {
                // Also binds the definition to PostCheckContext, Navigator, GalvaRexNavigator and the
                // passcode-resetting screens' navigator, so lookups by those types resolve to this
                // definition too.
                bind(PostCheckContext::class)
                bind(Navigator::class)
                bind(GalvaRexNavigator::class)
                bind(app.core.flow.Navigator::class)
                bind(app.tutorial.ui.TutorialNavigator::class)
            }
        }
    }
}
