package app.flow3

import android.content.ComponentCallbacks
import app.common2.AppPreferences
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Lazy Koin lookup of AppPreferences; resolution happens on each invoke, not at construction.
 */
class ComponentInjectScopeLambda(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val defaultValParameters: ParametersDefinition?
) : () -> AppPreferences {
    override fun invoke(): AppPreferences {
        return componentCallbacks.get<AppPreferences>(qualifier, defaultValParameters)
    }
}
