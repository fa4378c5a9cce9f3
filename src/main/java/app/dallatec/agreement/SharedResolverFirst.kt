package app.dallatec.agreement

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.common2.AuthRepository

/**
 * Resolves the browser launcher (AuthRepository) lazily from the scope of the given callbacks, with an optional
 * qualifier and parameters.
 */
@OptIn(KoinInternalApi::class)
class SharedResolverFirst(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : () -> AuthRepository {

    override fun invoke(): AuthRepository {
        val scope = callbacks.getKoinScope()
        val type = AuthRepository::class
        val qualifier = this.qualifier
        return scope.get(type, qualifier, parameters)
    }

}
