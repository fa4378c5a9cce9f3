/*
 * Builds a new AboutAppViewModel on each call, resolving FetchAuthStatusBase from the given scope
 * with no qualifier or parameters; the passed ParametersHolder is ignored.
 */
package app.cashing.di2

import app.aboutapp.AboutAppViewModel
import app.auth.FetchAuthStatusBase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory : (Scope, ParametersHolder) -> AboutAppViewModel {
    override fun invoke(
        scope: Scope,
        args: ParametersHolder
    ): AboutAppViewModel =
        AboutAppViewModel(
            getUserIdUseCaseInterface = scope.get(FetchAuthStatusBase::class, null, null)
        )
}
