package app.flow3

import android.content.ComponentCallbacks
import app.common2.Scope
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Lazy Koin lookup of Scope; resolution happens on each invoke, not at construction.
 */
class ComponentInjectScopeLambda(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val defaultValParameters: ParametersDefinition?
) : () -> Scope {
    override fun invoke(): Scope {
        return componentCallbacks.get<Scope>(qualifier, defaultValParameters)
    }
}
