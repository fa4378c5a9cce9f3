/*
 * Resolves an Analytics instance from the component's Koin scope with the optional qualifier and
 * parameters. Each invoke repeats the lookup, so the result is not held here.
 */
package app.revo.allselect

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class WalletViewModelProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Analytics> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return owner.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
