package app.oblalor

import android.content.ComponentCallbacks
import app.common2.Analytics
import di.getKoin
import app.model5.Qualifier

class KoinWidgetLazy(
    private val koinOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {
    /**
     * Resolves Analytics from the owner's Koin instance on each call, using the given qualifier
     * and parameters.
     */
    override fun invoke(): Any? {
        // inject<T> (lazy)
        val scope = koinOwner.getKoin()
        return scope.get(this.parameters, Analytics::class, this.qualifier)
    }
}
