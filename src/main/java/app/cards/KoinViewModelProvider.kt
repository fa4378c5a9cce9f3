/*
 * Resolves an Analytics instance from Koin's root scope each time it is invoked, using the stored
 * qualifier and parameter definition.
 */
package app.cards

import org.koin.core.annotation.KoinInternalApi
import app.common2.Analytics
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class KoinViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Analytics {
    /**
     * The opt-in is needed because the root scope is reached through Koin's internal scope
     * registry.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics =
        component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
