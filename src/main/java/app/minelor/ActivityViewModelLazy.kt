/*
 * Defers the lookup until invoke, and every call repeats it against the component's scope with the
 * stored qualifier and parameter definition, so it must not run before that scope can be reached.
 */
package app.minelor

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/** Resolves [AuthRepository] from the component's dependency scope. */
internal class ActivityViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val initializer: ParametersDefinition?,
) : () -> Any {
    /**
     * The opt-in is required because getKoinScope is marked as an internal Koin API; the value
     * comes back typed as Any, so callers must cast it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        callbacks.getKoinScope()
            .get(AuthRepository::class, qualifier, initializer)
}
