/*
 * Acts as a function that resolves Analytics from the component's Koin scope, using the optional
 * qualifier and parameters.
 */
package app.borrowing2

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ViewModelResolver(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Analytics {
    /**
     * The opt-in is needed because the scope lookup below uses an API marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        // The scope is looked up on each invocation, not cached.
        val scope = componentCallbacks.getKoinScope()
        val target = Analytics::class
        return scope.get(target, qualifier, parameters)
    }
}
