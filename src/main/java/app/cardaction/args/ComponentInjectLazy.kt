package app.cardaction.args

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier

class ComponentInjectLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParameterDefinition?
) : () -> Analytics {
    /**
     * Resolves Analytics from the scope of callbacks each time it is invoked, passing the
     * qualifier and parameters on.
     */
    override fun invoke(): Analytics {
        val scope = l0_2.v(callbacks)
        val clazz = Analytics::class
        val value = scope.a(parameters, clazz, qualifier)
        return value
    }
}
