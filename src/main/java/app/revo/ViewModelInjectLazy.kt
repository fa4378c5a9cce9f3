package app.revo

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Resolves AuthRepository from the Koin scope of the given component on each call; wrap it in lazy
 * to resolve once.
 */
class ViewModelInjectLazy (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any =
        callbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
}
