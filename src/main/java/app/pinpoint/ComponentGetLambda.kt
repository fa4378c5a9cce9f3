package app.pinpoint

import android.content.ComponentCallbacks
import component.getScope
import app.push.BaseDeviceUseCase
import app.model5.Qualifier
import scope.Scope

/**
 * Resolves BaseDeviceUseCase from the callbacks' scope each time it is invoked, with an optional
 * qualifier and parameters.
 */
class ComponentGetLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
)
     : () -> BaseDeviceUseCase {
    override fun invoke(): BaseDeviceUseCase {
        val source: Scope = callbacks.getScope()
        // Parameters and qualifier are passed through unchanged; a null value means none was
        // supplied.
        return source.get(parameters, BaseDeviceUseCase::class, qualifier)
    }
}
