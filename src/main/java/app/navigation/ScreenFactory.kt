/*
 * A Koin definition function that ignores both scope and parameters and returns a new
 * NavigatorImpl on every call.
 */
package app.navigation

import app.navigation.impl.NavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenFactory : Function2<Scope, ParametersHolder, NavigatorImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NavigatorImpl {
        return NavigatorImpl()
    }
}
