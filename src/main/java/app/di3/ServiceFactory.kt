/*
 * Builds the objects for AppModule's two definitions, chosen by kind. Kind 0 creates a
 * CreditCardDataSource; any other kind creates a CreditCardDataStore from the scope's dispatcher
 * qualified by Qualifiers.DISPATCHER and the scope's CreditCardDataSource.
 */
package app.di3

import card.CreditCardDataSource
import card.CreditCardDataStore
import dispatch2.Qualifiers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

class ServiceFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {

    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Any = when (kind) {
        0 -> CreditCardDataSource()
        else -> {
            val dispatcher = scope.get<CoroutineDispatcher>(Qualifiers.DISPATCHER) as CoroutineDispatcher
            // Resolved from the same scope, so the store gets whatever the data source definition
            // provides.
            val dataSource = scope.get<CreditCardDataSource>() as CreditCardDataSource
            CreditCardDataStore(dispatcher, dataSource)
        }
    }

    companion object {
        @JvmField
        val FIRST: ServiceFactory = ServiceFactory(2, 0)

        @JvmField
        val SECOND: ServiceFactory = ServiceFactory(2, 1)
    }
}
