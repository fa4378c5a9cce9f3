/*
 * Builds a Koin application from AppModule alone. It checks that the unqualified
 * CoroutineDispatcher and the one under Qualifiers.backgroundQualifier are both the same
 * Dispatchers.IO instance.
 */
package app.coroutines.defaults

import dispatch2.Qualifiers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

// The use cases of app.di4.AppModule ask for a dispatcher without a qualifier: Qualifiers says
// that is the background one, the same that the background qualifier names.
class DispatcherModuleTest {
    @Test
    fun unqualifiedDispatcherIsTheBackgroundOne() {
        // AppModule's instance is invoked on the module builder, so its definitions land in this
        // module.
        val koin = koinApplication { modules(module { AppModule()(this) }) }.koin
        // assertSame rather than assertEquals: the binding must be the shared IO dispatcher
        // itself.
        assertSame(Dispatchers.IO, koin.get<CoroutineDispatcher>())
        assertSame(Dispatchers.IO, koin.get<CoroutineDispatcher>(Qualifiers.backgroundQualifier))
    }
}
