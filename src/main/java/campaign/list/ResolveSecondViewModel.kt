/*
 * Function object that, when invoked, gets an Analytics instance from the Koin scope of the given
 * component callbacks, with the stored qualifier and parameters.
 */
package campaign.list

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ResolveSecondViewModel(private val callbacks: ComponentCallbacks, private val  qualifier: Qualifier?, private val parameters: ParametersDefinition?) : (() -> Any) {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return callbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
