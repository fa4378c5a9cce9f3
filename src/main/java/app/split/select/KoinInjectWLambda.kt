/*
 * Looks up Analytics in the Koin instance reached from the given component callbacks, passing the
 * optional qualifier and parameters, and does a new lookup on every call.
 */
package app.split.select

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

public class KoinInjectWLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Analytics {
    override fun invoke(): Analytics = callbacks.getKoin().get(
        clazz = Analytics::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
