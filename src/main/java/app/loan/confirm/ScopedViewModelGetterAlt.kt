package app.loan.confirm

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import di.getKoinScope

/**
 * Works like ScopedViewModelGetter but resolves Analytics, and does the lookup again on every
 * call.
 */
class ScopedViewModelGetterAlt(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any??
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoinScope().get(parameters, Analytics::class, qualifier)
    }
}
