/*
 * Looks up an AuthRepository in the Koin instance reached from the given component callbacks,
 * passing the optional qualifier and parameters, and does a new lookup on every call.
 */
package app.split.select

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

public class KoinInjectVLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AuthRepository {
    override fun invoke(): AuthRepository = callbacks.getKoin().get(
        clazz = AuthRepository::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
