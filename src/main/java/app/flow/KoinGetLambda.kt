/*
 * Resolves an Analytics instance from the Koin scope of the given component, passing the optional
 * qualifier and parameters, so each call performs a fresh lookup in that scope.
 */
package app.flow

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import app.common2.Analytics
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
internal class KoinGetLambda(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Analytics {

    override fun invoke(): Analytics {
        return component.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
