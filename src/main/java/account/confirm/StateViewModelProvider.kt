/*
 * Looks up an Analytics instance in the Koin scope of the given component with the optional
 * qualifier and parameters, running the lookup again on every invoke instead of caching it here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package account.confirm

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.common2.Analytics

class StateViewModelProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {

    override fun invoke(): Any {
        return component.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
