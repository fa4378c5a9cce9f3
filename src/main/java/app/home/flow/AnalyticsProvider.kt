package app.home.flow

import android.content.ComponentCallbacks
import app.common2.Analytics

/**
 * Lazily resolves Analytics from the scope, honouring the optional qualifier and parameters.
 */
internal class AnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: qd.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> Analytics {

    override fun invoke(): Analytics {
        // Resolves the scope tied to callbacks on every call; nothing is cached here.
        val scope = Z.l0_2.v(callbacks)
        return scope.a(this.parameters, Analytics::class, this.qualifier)
    }

}
