/*
 * Looks up Analytics in the Koin scope of the given component and passes the optional qualifier
 * and parameters through. Each invoke asks the scope again, so whether the same instance comes
 * back depends on how Analytics is registered.
 */
package app.brironix.ui

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ResolveSelectSharedViewModel(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<Analytics> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return componentCallbacks.getKoinScope().get(
            clazz = Analytics::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
