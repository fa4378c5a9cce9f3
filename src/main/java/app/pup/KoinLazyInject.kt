package app.pup

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import Z.l0_2
import app.model5.a_2

/**
 * Resolves an AuthRepository on demand from the Koin scope of componentCallbacks.
 */
class KoinLazyInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Each call does a new lookup, so how often the instance is shared depends on the Koin
     * definition.
     */
    override fun invoke(): Any? = l0_2.v(componentCallbacks).a(parameters, AuthRepository::class, qualifier)
}
