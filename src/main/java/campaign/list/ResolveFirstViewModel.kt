/*
 * Function object that, when invoked, gets an AuthRepository from the Koin scope of the given
 * component callbacks, using the qualifier and parameters supplied at construction.
 */
package campaign.list

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ResolveFirstViewModel(private val callbacks: ComponentCallbacks, private val  qualifier: Qualifier?, private val parameters: ParametersDefinition?) : (() -> Any) {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        return callbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
    }
}
