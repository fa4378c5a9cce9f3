/*
 * Builds a ShowTutorialViewModel from two dependencies resolved by type from the scope, ignoring
 * caller parameters.
 */
package app.home.di

import app.push.ui.ShowTutorialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelFactory : Function2<Scope, ParametersHolder, ShowTutorialViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShowTutorialViewModel {
        return ShowTutorialViewModel(p1.get(), p1.get())
    }
}
