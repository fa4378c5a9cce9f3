package app.clients

import app.dallatec.changeamount2.ChangeAmountViewModel
import definition.BeanDefinition
import definition.DefinitionBinder
import definition.Kind
import koindsl.DefinitionSupport
import module.ModuleBuilder
import registry.KoinPlatform

/**
 * Registers SimulateViewModelFactory as a factory in the root scope, so each request gets a new
 * ChangeAmountViewModel.
 */
internal val SimulateModule: (ModuleBuilder) -> Unit = { module ->
    // Registers ChangeAmountViewModel as a factory definition in the root scope
    val instanceFactory = DefinitionSupport.registerFactory(
        BeanDefinition(KoinPlatform.rootScopeQualifier, ChangeAmountViewModel::class, null, SimulateViewModelFactory, Kind.Factory, emptyList()),
        module
    )
    DefinitionBinder(module, instanceFactory)
}
