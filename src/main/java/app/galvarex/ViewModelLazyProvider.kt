package app.galvarex

import android.content.ComponentCallbacks
import app.ui.navigation.ExternalLinkNavigator
import Z.l0_2
import qd.a_2 as Qualifier

/**
 * Resolves the ExternalLinkNavigator through the component's container, with an optional qualifier
 * and parameters.
 */
class ViewModelLazyProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {

    override fun invoke(): Any? {
        val koin = l0_2.v(component)
        return koin.a(parameters, ExternalLinkNavigator::class, qualifier)
    }
}
