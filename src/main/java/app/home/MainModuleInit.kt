package app.home

import app.common2.ActionFactory
import app.common2.AuthRepository
import app.ui.navigation.ExternalLinkNavigator
import di.definition.BeanDefinition
import di.definition.DefinitionBinder
import di.definition.Kind
import di.dsl.DefinitionIndexer
import di.module.ModuleBuilder
import di.registry.RootScopes

class MainModuleInit : (ModuleBuilder) -> Unit {

    override fun invoke(moduleBuilder: ModuleBuilder) {
        val rootQualifier = RootScopes.rootQualifier
        // The factory kind means every resolution runs VIEW_MODEL_DEFINITION again rather than
        // reusing one instance.
        val instanceFactory = DefinitionIndexer.createFactory(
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
        DefinitionBinder(moduleBuilder, instanceFactory)

        // ExternalLinkNavigator is a singleton under the root qualifier, built by
        // SINGLE_DEFINITION.
        val beanDefinition = BeanDefinition(
            rootQualifier,
            ExternalLinkNavigator::class,
            null,
            MainModuleFactory.SINGLE_DEFINITION,
            Kind.Singleton,
            emptyList()
        )

        val definitionHandle = DefinitionIndexer.createSingle(beanDefinition, moduleBuilder)

        // The handle is added to the module's definitions only when the builder is already loaded.
        if (moduleBuilder.isLoaded) {
            moduleBuilder.definitions.add(definitionHandle)
        }
        // Also binds the singleton to AuthRepository, so lookups by that type reach the same
        // definition.
        ActionFactory.bind(DefinitionBinder(moduleBuilder, definitionHandle), AuthRepository::class)
    }

    companion object {
        @JvmField
        val INSTANCE = MainModuleInit()
    }
}
