package app.home.flow

import android.content.ComponentCallbacks
import app.common2.AuthRepository

/**
 * Lazily resolves AuthRepository from the callbacks scope with optional qualifier and parameters.
 */
internal class AuthRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: qd.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> AuthRepository {

    override fun invoke(): AuthRepository {
        // Resolves the scope on every invoke; callers that need one instance must hold the result.
        val scope = Z.l0_2.v(callbacks)
        return scope.a(this.parameters, AuthRepository::class, this.qualifier)
    }

}
