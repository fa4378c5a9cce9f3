package loan.allselect.nav

import Z.FragmentScopeKt
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier

/**
 * Lazily resolves Analytics from the component's fragment scope on each invoke.
 */
class KoinWalletViewModelProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (()-> Any?)?,
) : Function0<Any> {
    override fun invoke(): Any {
        return FragmentScopeKt.scopeOf(component).get(parameters, Analytics::class, qualifier)
    }
}
