@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package account.confirm

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Producer for Analytics. Each invoke resolves it again from the owner's Koin scope with the given
 * qualifier and parameters.
 */
internal class ComponentOtherViewModelLazy(
    /**
     * The [ComponentCallbacks] whose Koin scope resolves the instance
     */
    private val owner: ComponentCallbacks,
    /**
     * the qualifier of instance
     */
    private val qualifier: Qualifier?,
    /**
     * additional parameters passed to the definition
     */
    private val parameters: ParametersDefinition?
) : () -> Analytics {

    override fun invoke(): Analytics =
        owner.getKoinScope().get(Analytics::class, qualifier, parameters)
}
