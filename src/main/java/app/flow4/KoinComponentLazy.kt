package app.flow4

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import app.scope.getScope

class KoinComponentLazy(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ScopeParameters
) : () -> AuthRepository {
        /**
         * Resolved again on every call, so each invocation asks the current scope with the same
         * parameters and qualifier.
         */
        operator override fun invoke(): AuthRepository {
            return callbacks.getScope().a(parameters, AuthRepository::class, qualifier)
        }
    };
