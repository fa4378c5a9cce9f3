/*
 * Lazily supplies an AuthRepository by resolving it from the Koin scope of the held
 * ComponentCallbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.gift

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

internal class ActionHandlerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AuthRepository {

    /**
     * Each call performs a fresh lookup with the stored qualifier and parameters.
     */
    override operator fun invoke(): AuthRepository =
        callbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
