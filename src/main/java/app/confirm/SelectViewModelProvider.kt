/*
 * Resolves an ExternalLinkNavigator from the owner's Koin scope on each invocation, passing
 * through the optional qualifier and parameter producer. Whether repeated calls return one
 * instance depends on the Koin definition.
 */
package app.confirm

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class SelectViewModelProvider(
    private val owner: ComponentCallbacks,
    private val viewModelQualifier: Qualifier?,
    private val parametersProducer: ParametersDefinition?
) : () -> ExternalLinkNavigator {
    /**
     * The opt-in is needed because getKoinScope is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ExternalLinkNavigator {
        return owner.getKoinScope().get(
            clazz = ExternalLinkNavigator::class,
            qualifier = viewModelQualifier,
            parameters = parametersProducer
        )
    }
}
