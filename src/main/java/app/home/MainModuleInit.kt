/*
 * Registers two definitions into a Koin module under the root scope qualifier. MainViewModel is a
 * factory definition, built by the id-0 factory on each request. ExternalLinkNavigator is a
 * singleton definition, built by the id-1 factory and also bound to AuthRepository. The singleton
 * joins the module's eager instances only when the module flags report creation at start.
 */
package app.home

import app.common2.AuthRepository
import app.di.ModuleFlags
import app.di.createSingle
import app.di.register
import app.di.rootScopeQualifier
import app.ui.navigation.ExternalLinkNavigator
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.binds

class MainModuleInit : (Module) -> Unit {

    @OptIn(KoinInternalApi::class)
    override fun invoke(moduleBuilder: Module) {
        val rootQualifier = rootScopeQualifier
        // register returns the instance factory that the KoinDefinition wraps; Kind.Factory gives
        // a new view model on every resolution rather than a shared one.
        val instanceFactory = register(
            BeanDefinition(
                rootQualifier,
                MainViewModel::class,
                null,
                MainModuleFactory.VIEW_MODEL_DEFINITION,
                Kind.Factory,
                emptyList()
            ),
            moduleBuilder
        )
        KoinDefinition(moduleBuilder, instanceFactory)

        val beanDefinition = BeanDefinition(
            rootQualifier,
            ExternalLinkNavigator::class,
            null,
            MainModuleFactory.SINGLE_DEFINITION,
            Kind.Singleton,
            emptyList()
        )

        val definitionHandle = createSingle(beanDefinition, moduleBuilder)

        // The handle joins the module's eager instances only when the module is created at start.
        if (ModuleFlags.createdAtStart(moduleBuilder)) {
            moduleBuilder.eagerInstances.add(definitionHandle)
        }
        // Binding AuthRepository lets lookups by that type resolve to this same
        // ExternalLinkNavigator singleton.
        KoinDefinition(moduleBuilder, definitionHandle).binds(arrayOf(AuthRepository::class))
    }

    companion object {
        @JvmField
        val INSTANCE = MainModuleInit()
    }
}
