package app.mirerex.nav

import Z.v
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.a_2

/**
 * Resolves an Analytics instance through v(componentCallbacks) each time it is invoked, passing
 * the qualifier and parameters along.
 */
internal class ComponentInjectLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = v(componentCallbacks).a(parameters, Analytics::class, qualifier)
}
