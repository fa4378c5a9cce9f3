/*
 * Function object that fetches an AuthRepository from the Koin instance reachable through the
 * given owner, using the stored qualifier and parameters, on every invocation.
 */
package app.oblalor

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class KoinVmLazy(
    private val koinOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // inject<AuthRepository>
        val scope = koinOwner.getKoin()
        return scope.get(AuthRepository::class, this.qualifier, this.parameters)
    }
}
