package account.confirm

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.Analytics

/**
 * Resolves Analytics from the component's scope. The qualifier and parameters are passed through
 * and may be null.
 */
class StateViewModelProvider(
    private val component: ComponentCallbacks,
    private val qualifier: qd.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> Any {

    override fun invoke(): Any {
        return l0_2.v(component).a(parameters, Analytics::class, qualifier)
    }
}
