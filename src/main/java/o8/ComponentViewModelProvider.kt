package o8

import Z.getKoinScope
import android.content.ComponentCallbacks
import app.common2.Analytics
import pd.ParametersHolder
import app.model5.Qualifier

/**
 * Resolves Analytics lazily from the Koin scope of the given component, passing the optional
 * qualifier and parameters through.
 */
class ComponentViewModelProvider constructor(
    private val `$this$getViewModel`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Analytics> {
    override fun invoke(): Analytics =
        `$this$getViewModel`.getKoinScope().get(Analytics::class, qualifier, parameters)
}
