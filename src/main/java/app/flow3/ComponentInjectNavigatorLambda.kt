/*
 * Supplies an ExternalLinkNavigator on demand. Each invoke resolves it from Koin through the
 * component's get extension with the stored qualifier and parameters, so construction does no
 * lookup and every call repeats it.
 */
package app.flow3

import android.content.ComponentCallbacks
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ComponentInjectNavigatorLambda(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val defaultValParameters: ParametersDefinition?
) : () -> ExternalLinkNavigator {
    override fun invoke(): ExternalLinkNavigator {
        return componentCallbacks.get<ExternalLinkNavigator>(qualifier, defaultValParameters)
    }
}
