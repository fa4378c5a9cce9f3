/*
 * Fills a Koin module with factory definitions for coroutine dispatchers in the root scope. Each
 * definition is built as a BeanDefinition, passed to register with the module, and wrapped in
 * KoinDefinition. The factories are the shared instances from DispatcherFactory, and Kind.Factory
 * makes Koin call them again on every lookup.
 */
package app.coroutines.defaults

import app.di.register
import org.koin.dsl.binds
import dispatch2.Qualifiers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.di.rootScopeQualifier

/**
 * Registers four dispatchers in the root scope, each under its own qualifier; a dispatcher asked
 * for without a qualifier is the background one.
 */
class AppModule : (Module) -> Unit {
    /**
     * Each call adds five definitions to the given module: two qualified plain dispatchers, one
     * unqualified one, and two main ones.
     */
    override fun invoke(module: Module): Unit {
        val defaultQualifier = Qualifiers.defaultQualifier
        val backgroundQualifier = Qualifiers.backgroundQualifier
        val mainQualifier = Qualifiers.mainQualifier
        val mainImmediateQualifier = Qualifiers.mainImmediateQualifier
        // The default qualifier maps to DispatcherFactory kind 0, which yields
        // Dispatchers.Default.
        KoinDefinition(module, register(BeanDefinition(scopeQualifier =
            rootScopeQualifier, CoroutineDispatcher::class,
            qualifier = defaultQualifier, DispatcherFactory.defaultFactory, kind = Kind.Factory,
            secondaryTypes = emptyList()), module))
        // The background qualifier uses kind 1, which yields Dispatchers.IO.
        KoinDefinition(module, register(BeanDefinition(scopeQualifier =
            rootScopeQualifier, CoroutineDispatcher::class,
            qualifier = backgroundQualifier, DispatcherFactory.backgroundFactory, kind =
            Kind.Factory, secondaryTypes = emptyList()), module))
        // A dispatcher asked for without saying which is the background one (Qualifiers).
        KoinDefinition(module, register(BeanDefinition(scopeQualifier =
            rootScopeQualifier, CoroutineDispatcher::class,
            qualifier = null, DispatcherFactory.backgroundFactory, kind =
            Kind.Factory, secondaryTypes = emptyList()), module))
        // Declared as MainCoroutineDispatcher and also bound to CoroutineDispatcher through binds,
        // so a lookup by either type with mainQualifier finds it.
        KoinDefinition(module, register(BeanDefinition(scopeQualifier =
            rootScopeQualifier, MainCoroutineDispatcher::class,
            qualifier = mainQualifier, DispatcherFactory.mainFactory, kind = Kind.Factory,
            secondaryTypes = emptyList()), module)).binds(arrayOf(CoroutineDispatcher::class))
        // Same pattern for the immediate main dispatcher, which is kind 3 in DispatcherFactory.
        KoinDefinition(module, register(BeanDefinition(scopeQualifier =
            rootScopeQualifier, MainCoroutineDispatcher::class,
            qualifier = mainImmediateQualifier, DispatcherFactory.mainImmediateFactory, kind =
            Kind.Factory, secondaryTypes = emptyList()), module)).binds(arrayOf(CoroutineDispatcher::class))
    }
}
