package tortazo

import android.content.ComponentCallbacks
import app.common2.Analytics
import parameter.ParametersHolder
import app.model5.Qualifier
import scopeext.FragmentScopeKt

/**
 * Resolves Analytics lazily from the component's Koin scope, so the lookup happens on invoke, not
 * on construction.
 */
internal class ComponentInjectLambda(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> Analytics {
    override fun invoke(): Analytics = FragmentScopeKt.getKoinScope(component).get(
            parameters = parameters,
            clazz = Analytics::class,
            qualifier = qualifier
        )
}
