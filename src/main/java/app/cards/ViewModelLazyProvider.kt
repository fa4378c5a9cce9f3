/*
 * Resolves an AuthRepository from the Koin scope tied to the given component callbacks, passing
 * along the optional qualifier and parameters factory on each call.
 */
package app.cards

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

/**
 * Resolves [AuthRepository] from the Koin scope of [callbacks].
 */
class ViewModelLazyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthRepository {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        // The scope is looked up again on every invoke rather than kept.
        val scope = callbacks.getKoinScope()
        return scope.get(
            AuthRepository::class,
            qualifier,
            parameters
        )
    }
}
