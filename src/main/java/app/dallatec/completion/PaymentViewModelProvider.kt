/*
 * Resolves an Analytics instance from the Koin scope bound to the given component callbacks,
 * passing the optional qualifier and parameters producer. Each call performs a new lookup.
 */
package app.dallatec.completion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

internal class PaymentViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Analytics {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return componentCallbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
