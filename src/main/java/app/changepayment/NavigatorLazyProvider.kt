/*
 * Resolves an AuthRepository from the Koin scope of the given component on each invoke, with the
 * optional qualifier and parameter supplier passed straight to the lookup.
 */
package app.changepayment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class `NavigatorLazyProvider`(
    private val `$this$getViewModelWithOverrides`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthRepository {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository = (`$this$getViewModelWithOverrides`.getKoinScope()).get<AuthRepository>(qualifier, parameters)
}
