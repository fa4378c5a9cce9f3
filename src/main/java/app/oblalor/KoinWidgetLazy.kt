/*
 * Same lookup as KoinVmLazy but for Analytics: each invocation asks the owner's Koin instance for
 * it with the stored qualifier and parameters.
 */
package app.oblalor

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class KoinWidgetLazy(
    private val koinOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // inject<T> (lazy)
        val scope = koinOwner.getKoin()
        return scope.get(Analytics::class, this.qualifier, this.parameters)
    }
}
