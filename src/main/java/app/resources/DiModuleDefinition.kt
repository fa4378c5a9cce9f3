package app.resources

import app.addcard.finish.AddCardFinishViewModel
import app.navigation.Navigator
import app.di.register
import app.di.rootScopeQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * definition for DI
 */
val D3POnboardModule: Module.() -> Unit = {
    val viewModelDefinition: Scope.(ParametersHolder) -> AddCardFinishViewModel = {
        AddCardFinishViewModel(get(Navigator::class, null, null))
    }

    val definition = BeanDefinition(
        rootScopeQualifier,
        AddCardFinishViewModel::class,
        null,
        viewModelDefinition,
        Kind.Factory,
        emptyList(),
    )

    KoinDefinition(this, register(definition, this))
}
