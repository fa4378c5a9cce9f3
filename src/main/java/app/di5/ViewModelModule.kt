package app.di5

import app.galvarex.GalvaRexViewModel
import definition.BeanDefinition
import definition.DefinitionBinder
import definition.Kind
import factories.registerFactory
import module.ModuleBuilder
import registry.KoinPlatform

// Registers GalvaRexViewModel as a factory definition in the root scope
val ViewModelModule: ModuleBuilder.() -> Unit = {
    val viewModel = registerFactory(
        BeanDefinition(
            KoinPlatform.rootQualifier,
            GalvaRexViewModel::class,
            null,
            ViewModelCreator,
            Kind.Factory,
            emptyList(),
        ),
        this,
    )
    DefinitionBinder(this, viewModel)
}
