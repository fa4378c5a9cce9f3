package app.di2

import app.nicos.storage.SecureStorage
import app.nicos.token.AccessTokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds an AccessTokenProvider around the SecureStorage resolved from the scope.
 */
object ServiceFactory : Function2<Scope, ParametersHolder, AccessTokenProvider> {
    /**
     * Resolves SecureStorage from the scope on every invocation, so each call yields a new
     * AccessTokenProvider unless Koin caches it.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): AccessTokenProvider = AccessTokenProvider(scope.get<SecureStorage>())
}
