/*
 * Lets Koin build ChangeAmountViewModel on request by registering a factory definition whose
 * construction is delegated to SimulateViewModelFactory.
 */
package app.clients

import app.dallatec.changeamount2.ChangeAmountViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import app.di.register
import org.koin.core.module.Module
import app.di.rootScopeQualifier

/**
 * Applying this lambda to a Module adds the definition; Kind.Factory makes Koin construct a new
 * view model on every request instead of keeping one instance.
 */
internal val SimulateModule: (Module) -> Unit = { module ->
    // Registers ChangeAmountViewModel as a factory definition in the root scope
    val instanceFactory = register(
        BeanDefinition(rootScopeQualifier, ChangeAmountViewModel::class, null, SimulateViewModelFactory, Kind.Factory, emptyList()),
        module
    )
    KoinDefinition(module, instanceFactory)
}
