/*
 * Resolves the Analytics instance from the Koin scope of the given component each time it is
 * invoked, passing the optional qualifier and parameter supplier through to the lookup.
 */
package app.changepayment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class `ChangePaymentUseCaseLazyProvider`(
    private val `$this$getViewModelWithOverrides`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Analytics {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics = (`$this$getViewModelWithOverrides`.getKoinScope()).get<Analytics>(qualifier, parameters)
}
