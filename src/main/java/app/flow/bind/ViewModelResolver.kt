package app.flow.bind

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
internal class ViewModelResolver(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition,
) : Function0<AuthRepository> {

    /**
     * Resolves AuthRepository through the owner's Koin scope on every invoke, using qualifier and the
     * lazily supplied parameters.
     */
    override fun invoke(): AuthRepository =
        owner.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
