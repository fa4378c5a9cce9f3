/*
 * Lazily supplies the Analytics instance by resolving it from the Koin scope of the held
 * ComponentCallbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.gift

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

internal class ExchangeRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Analytics {

    /**
     * Each call repeats the lookup using the stored qualifier and parameters.
     */
    override operator fun invoke(): Analytics =
        callbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
}
