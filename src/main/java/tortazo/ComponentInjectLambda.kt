/*
 * Looks up Analytics in the Koin scope tied to an Android component each time it is invoked,
 * applying the optional qualifier and parameters.
 */
package tortazo

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

internal class ComponentInjectLambda(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> Analytics {
    /**
     * The scope is looked up at call time, not at construction, so the component's scope must
     * exist when this runs; the parameters producer is handed to Koin without being called here.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics = component.getKoinScope().get(
            parameters = parameters,
            clazz = Analytics::class,
            qualifier = qualifier
        )
}
