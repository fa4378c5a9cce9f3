/*
 * Registers two root-scope Koin singletons in the given module: CreditCardDataSource, built by
 * ServiceFactory.FIRST, and CreditCardDataStore, built by ServiceFactory.SECOND. Each definition
 * is made by createSingle, then added to the module's eager instances if ModuleFlags reports
 * created-at-start, then wrapped in a KoinDefinition. The data source comes first because the
 * store's factory resolves it from the scope.
 */
package app.di3

import app.di.ModuleFlags
import card.CreditCardDataSource
import card.CreditCardDataStore
import app.di.createSingle
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.di.rootScopeQualifier

class AppModule(arity: Int) : Lambda<Unit>(arity), (Module) -> Unit {

    override fun invoke(module: Module) {
        val scopeQualifier = rootScopeQualifier
        val kind = Kind.Singleton
        val dataSourceFactory = createSingle(
            BeanDefinition(scopeQualifier, CreditCardDataSource::class, null, ServiceFactory.FIRST, kind, emptyList()),
            module
        )
        // When the module is created at start, each factory also joins its eager instances before
        // KoinDefinition registers it. Both definitions share the same scope qualifier and Singleton kind.
        val createdAtStart = ModuleFlags.createdAtStart(module)
        if (createdAtStart) {
            module.eagerInstances.add(dataSourceFactory)
        }
        KoinDefinition(module, dataSourceFactory)
        val dataStoreFactory = createSingle(
            BeanDefinition(scopeQualifier, CreditCardDataStore::class, null, ServiceFactory.SECOND, kind, emptyList()),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(dataStoreFactory)
        }
        KoinDefinition(module, dataStoreFactory)
    }

    companion object {
        /**
         * Shared instance; arity 1 matches the single Module parameter of invoke.
         */
        @JvmField
        val INSTANCE: AppModule = AppModule(1)
    }
}
