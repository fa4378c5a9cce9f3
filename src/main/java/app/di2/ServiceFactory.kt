package app.di2

import app.nicos.storage.SecureStorage
import app.nicos.storage.SharedPrefsStore
import app.settings.SettingsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the SettingsManager (an AccessTokenProvider) around the SecureStorage
 * resolved from the scope, which the module registers as the shared prefs store.
 */
object ServiceFactory : Function2<Scope, ParametersHolder, SettingsManager> {
    /**
     * Resolves SecureStorage from the scope on every invocation, so each call yields a new
     * SettingsManager unless Koin caches it.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): SettingsManager = SettingsManager(scope.get<SecureStorage>() as SharedPrefsStore)
}
