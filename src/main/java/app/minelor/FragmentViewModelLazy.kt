/*
 * Resolves nothing until invoke; each call fetches the instance again from the component's Koin
 * scope with the stored qualifier and parameters.
 */
package app.minelor

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/** Resolves [Analytics] from the component's dependency scope. */
internal class FragmentViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val initializer: ParametersDefinition?,
) : () -> Any {
    /**
     * The internal-API opt-in is needed for getKoinScope, and the caller must cast the Any result.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        callbacks.getKoinScope().get(Analytics::class, qualifier, initializer)
}
