package loan.allselect.nav

import Z.FragmentScopeKt
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier

/**
 * Lazily resolves AuthRepository from the component's fragment scope on each invoke.
 */
class KoinViewModelProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (()-> Any?)?,
) : Function0<Any> {
    override fun invoke(): Any {
        return FragmentScopeKt.scopeOf(component).get(parameters, AuthRepository::class, qualifier)
    }
}
