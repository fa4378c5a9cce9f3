/*
 * Defers the lookup of Analytics to call time. Each invoke asks Koin through the component's get
 * extension with the stored qualifier and parameters, so nothing is resolved when the object is
 * built.
 */
package app.flow3

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ComponentInjectAnalyticsLambda(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val defaultValParameters: ParametersDefinition?
) : () -> Analytics {
    override fun invoke(): Analytics {
        return componentCallbacks.get<Analytics>(qualifier, defaultValParameters)
    }
}
