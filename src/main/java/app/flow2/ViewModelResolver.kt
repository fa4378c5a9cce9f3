/*
 * Resolves an AuthRepository on demand through Koin: each invoke gets the Koin scope tied to
 * callbacks and fetches the instance for qualifier and parameters.
 */
package app.flow2

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class ViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition,
) : () -> AuthRepository {

    override fun invoke(): AuthRepository {
        // The scope is looked up on every call rather than cached at construction.
        val scope = callbacks.getKoinScope()
        return scope.get(AuthRepository::class, qualifier, parameters)
    }
}
