/*
 * Koin factory that creates NavigatorViewModel, resolving its one constructor argument with
 * scope.get() and not reading parameters.
 */
package app.config

import app.fragment.viewmodel.NavigatorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition : Function2<Scope, ParametersHolder, NavigatorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NavigatorViewModel(scope.get())
}
