package availableamount

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Fetches an AuthRepository from the given component's Koin scope each time it is invoked, passing
 * along the qualifier and the optional parameters lambda. It does a plain scope get, not a
 * ViewModel store lookup.
 */
class KoinViewModelProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> AuthRepository {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        @Suppress("UNCHECKED_CAST")
        return component.getKoinScope().get(AuthRepository::class, qualifier, parameters as ParametersDefinition?)
    }
}
