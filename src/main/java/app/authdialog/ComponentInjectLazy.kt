/*
 * Looks up an ExternalLinkNavigator in the owner's Koin scope, passing the optional qualifier and
 * parameter definition through. The lookup runs on every invoke, and this class stores no result
 * of its own.
 */
package app.authdialog

import android.content.ComponentCallbacks
import app.model5.Qualifier
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the [ExternalLinkNavigator] from the Koin scope of the component when invoked.
 */
class ComponentInjectLazy(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : () -> ExternalLinkNavigator {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ExternalLinkNavigator =
        owner
            .getKoinScope()
            .get(ExternalLinkNavigator::class, qualifier, params)
}
