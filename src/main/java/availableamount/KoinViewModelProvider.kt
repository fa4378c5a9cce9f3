package availableamount

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import app.scope.FragmentScopeKt

/**
 * Lazily resolves AuthRepository from the component's Koin scope, passing the optional qualifier
 * and parameters.
 */
class KoinViewModelProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        return FragmentScopeKt.getKoinScope(component).get(parameters, AuthRepository::class, qualifier)
    }
}
