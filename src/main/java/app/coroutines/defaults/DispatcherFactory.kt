/*
 * Maps a numeric kind to one of the kotlinx Dispatchers, ignoring the Koin scope and parameters it
 * is called with.
 */
package app.coroutines.defaults

import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    companion object {
        val defaultFactory = DispatcherFactory(kind = 0)
        val backgroundFactory = DispatcherFactory(kind = 1)
        val mainFactory = DispatcherFactory(kind = 2)
        val mainImmediateFactory = DispatcherFactory(kind = 3)
    }

    /**
     * Kinds 0, 1 and 2 give Default, IO and Main; any other value, including 3, gives
     * Main.immediate.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> Dispatchers.Default
            1 -> Dispatchers.IO
            2 -> Dispatchers.Main
            else -> Dispatchers.Main.immediate
        }
}
