package app.di3

import card.CreditCardDataSource
import card.CreditCardDataStore
import dispatch2.Qualifiers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.D_2

class ServiceFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), (sd.b_2, pd.a_2) -> Any {

    /**
     * Kind 0 builds a CreditCardDataSource with no dependencies. Any other kind builds a
     * CreditCardDataStore from scope lookups, and a cast throws if a lookup returns another type.
     */
    override fun invoke(scope: sd.b_2, parameters: pd.a_2): Any = when (kind) {
        0 -> CreditCardDataSource()
        else -> {
            val dispatcher = scope.a(null, D_2::class, Qualifiers.DISPATCHER) as D_2
            val dataSource = scope.a(null, CreditCardDataSource::class, null) as CreditCardDataSource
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
