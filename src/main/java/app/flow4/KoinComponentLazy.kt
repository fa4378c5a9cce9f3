/*
 * Function object that, on every invoke, looks up an AuthRepository in the Koin scope of the given
 * ComponentCallbacks, passing the stored qualifier and parameters.
 */
package app.flow4

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class KoinComponentLazy(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition
) : () -> AuthRepository {
        operator override fun invoke(): AuthRepository {
            return callbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
        }
    }
