package app.flow

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.a_2

/**
 * Resolves Analytics from the scope bound to the component each time it is invoked, passing the
 * optional qualifier and parameters through.
 */
internal class KoinGetLambda(
    private val component: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Any)?
) : () -> Analytics {

    override fun invoke(): Analytics {
        return l0_2.v(component).a(parameters, Analytics::class, qualifier)
    }
}
