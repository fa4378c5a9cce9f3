/*
 * Resolves an Analytics instance from the Koin scope of a ComponentCallbacks owner, passing the
 * optional qualifier and parameters through, and does a fresh scope lookup on each invoke.
 */
package o8

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier

class ComponentViewModelProvider constructor(
    private val `$this$getViewModel`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Analytics> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics =
        `$this$getViewModel`.getKoinScope().get(Analytics::class, qualifier, parameters)
}
