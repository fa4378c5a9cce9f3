/*
 * Each call resolves an ExternalLinkNavigator from the component's Koin scope using the stored
 * qualifier and parameters. A null qualifier selects the unqualified definition, and no result is
 * kept between calls.
 */
package app.galvarex

import android.content.ComponentCallbacks
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ViewModelLazyProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    override fun invoke(): Any? {
        val koin = component.getKoinScope()
        return koin.get(ExternalLinkNavigator::class, qualifier, parameters)
    }
}
