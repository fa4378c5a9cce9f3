/*
 * Koin definition lambda that builds a RalsaTorViewModel from four dependencies taken from the
 * calling scope.
 */
package di.pointtop

import app.ralsaTor.RalsaTorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PointViewModelFactory {
    /**
     * Passed parameters are ignored, and each get() resolves by constructor parameter type, so all
     * four types must be registered.
     */
    val instance: (Scope, ParametersHolder) -> RalsaTorViewModel =
        { koinScope, _ ->
            RalsaTorViewModel(
                koinScope.get(),
                koinScope.get(),
                koinScope.get(),
                koinScope.get()
            )
        }
}
