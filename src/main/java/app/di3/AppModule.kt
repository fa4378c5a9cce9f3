package app.di3

import card.CreditCardDataSource
import card.CreditCardDataStore
import kotlin.jvm.internal.Lambda

class AppModule(arity: Int) : Lambda<Unit>(arity), (od.a_2) -> Unit {

    override fun invoke(module: od.a_2) {
        val scopeQualifier = rd.d_2.f
        val kind = kd.d_2.Singleton
        val dataSourceFactory = B.d_2.t(
            kd.b_2(scopeQualifier, CreditCardDataSource::class, null, ServiceFactory.FIRST, kind, emptyList()),
            module
        )
        // When the module's flag a is set, each factory is also added to module.c before kd.e_2
        // registers it. Both definitions share the same scope qualifier and Singleton kind.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(dataSourceFactory)
        }
        kd.e_2(module, dataSourceFactory)
        // SECOND resolves CreditCardDataSource from the scope, so it relies on the definition
        // registered just above.
        val dataStoreFactory = B.d_2.t(
            kd.b_2(scopeQualifier, CreditCardDataStore::class, null, ServiceFactory.SECOND, kind, emptyList()),
            module
        )
        if (createdAtStart) {
            module.c.add(dataStoreFactory)
        }
        kd.e_2(module, dataStoreFactory)
    }

    companion object {
        @JvmField
        val INSTANCE: AppModule = AppModule(1)
    }
}
