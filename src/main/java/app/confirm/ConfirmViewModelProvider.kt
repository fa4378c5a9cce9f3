/*
 * Resolves an Analytics instance from the owner's Koin scope on each invocation, passing through
 * the optional qualifier and parameter producer. Whether repeated calls share one instance depends
 * on how Analytics is declared in Koin.
 */
package app.confirm

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ConfirmViewModelProvider(
    private val owner: ComponentCallbacks,
    private val viewModelQualifier: Qualifier?,
    private val parametersProducer: ParametersDefinition?
) : () -> Analytics {
    /**
     * getKoinScope is marked as internal Koin API, so this call needs the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return owner.getKoinScope().get(
            clazz = Analytics::class,
            qualifier = viewModelQualifier,
            parameters = parametersProducer
        )
    }
}
