package app.di5

import app.galvarex.GalvaRexViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import app.di.register
import org.koin.core.module.Module
import app.di.rootScopeQualifier

// Registers GalvaRexViewModel as a factory definition in the root scope
val ViewModelModule: Module.() -> Unit = {
    val viewModel = register(
        BeanDefinition(
            rootScopeQualifier,
            GalvaRexViewModel::class,
            null,
            ViewModelCreator,
            Kind.Factory,
            emptyList(),
        ),
        this,
    )
    KoinDefinition(this, viewModel)
}
