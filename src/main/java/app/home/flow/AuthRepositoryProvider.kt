/*
 * Resolves AuthRepository from the Koin scope of the given component on every call, with the
 * stored qualifier and parameters, acting as a deferred supplier.
 */
package app.home.flow

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.common2.AuthRepository

internal class AuthRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AuthRepository {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        // Because the scope is looked up only inside invoke, constructing this provider does not
        // touch Koin.
        val scope = callbacks.getKoinScope()
        return scope.get(AuthRepository::class, this.qualifier, this.parameters)
    }

}
