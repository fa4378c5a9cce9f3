@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package account.confirm

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Producer for AuthRepository. Each invoke looks it up again in the owner's Koin scope, so any
 * caching is left to the caller, for example a lazy delegate.
 */
internal class ComponentViewModelLazy(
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
) : () -> AuthRepository {

    override fun invoke(): AuthRepository =
        owner.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
