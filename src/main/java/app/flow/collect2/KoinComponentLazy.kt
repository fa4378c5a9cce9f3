package app.flow.collect2

import Z.v
import android.content.ComponentCallbacks
import app.common2.AuthRepository

/**
 * Nothing here caches the result, so every invoke repeats the lookup.
 */
internal class KoinComponentLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: qd.a_2?,
    private val parameters: () -> Any?,
) : () -> AuthRepository {
    /**
     * parameters is passed as the function itself, not called here first.
     */
    override operator fun invoke(): AuthRepository =
        callbacks.v().a(parameters, AuthRepository::class, qualifier)
}
