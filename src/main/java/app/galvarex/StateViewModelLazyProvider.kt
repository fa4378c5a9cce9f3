package app.galvarex

import android.content.ComponentCallbacks
import app.common2.Analytics
import Z.l0_2
import qd.a_2 as Qualifier

/**
 * Resolves Analytics through the component's container, with an optional qualifier and parameters.
 */
class StateViewModelLazyProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {

    override fun invoke(): Any? {
        val koin = l0_2.v(component)
        return koin.a(parameters, Analytics::class, qualifier)
    }
}
