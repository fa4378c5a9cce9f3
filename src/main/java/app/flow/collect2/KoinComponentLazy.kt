/*
 * Supplies an AuthRepository on demand by resolving it from the Koin scope tied to the given
 * ComponentCallbacks, using the stored qualifier and parameters.
 */
package app.flow.collect2

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
internal class KoinComponentLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition,
) : () -> AuthRepository {
    /**
     * This object keeps no result, so each call asks the scope again.
     */
    override operator fun invoke(): AuthRepository =
        callbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
