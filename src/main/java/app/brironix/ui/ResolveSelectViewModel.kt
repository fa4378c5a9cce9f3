/*
 * Resolves an instance from the Koin scope tied to the given component, forwarding an optional
 * qualifier and optional parameters to the lookup.
 */
package app.brironix.ui

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Function that returns the AuthRepository instance
 */
class ResolveSelectViewModel(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<AuthRepository> {
    /**
     * getKoinScope is marked as internal Koin API, so the opt-in is required. Every invoke
     * performs a fresh lookup, and Koin's get throws if no matching definition exists.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        return componentCallbacks.getKoinScope().get(
            clazz = AuthRepository::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
