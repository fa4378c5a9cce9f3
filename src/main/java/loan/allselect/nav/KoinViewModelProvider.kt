/*
 * Looks up an AuthRepository from the given component's Koin scope each time it is invoked,
 * passing the stored qualifier and parameters. The result is typed as Any, so callers must cast
 * it.
 */
package loan.allselect.nav

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier

class KoinViewModelProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return component.getKoinScope().get(AuthRepository::class, qualifier, parameters)
    }
}
