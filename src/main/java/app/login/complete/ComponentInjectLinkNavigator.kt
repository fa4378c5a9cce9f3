/*
 * Looks up an ExternalLinkNavigator in the component's Koin scope whenever invoked, forwarding the
 * optional qualifier and parameters unchanged.
 */
package app.login.complete

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import app.ui.navigation.ExternalLinkNavigator
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ComponentInjectLinkNavigator(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ExternalLinkNavigator {
    /**
     * No result is kept between calls, so each invocation resolves the navigator anew.
     */
    override fun invoke(): ExternalLinkNavigator =
        callbacks.getKoinScope().get(ExternalLinkNavigator::class, qualifier, parameters)
}
