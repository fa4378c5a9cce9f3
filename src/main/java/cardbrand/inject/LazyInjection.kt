/*
 * Gets an AuthRepository from the Koin scope of the given component as a function object, so it
 * can back a lazy property.
 */
package cardbrand.inject

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class LazyInjection(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AuthRepository {

    /**
     * The scope is looked up again on each invoke, and the qualifier and parameters are passed
     * through unchanged.
     */
    override fun invoke(): AuthRepository =
        componentCallbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
