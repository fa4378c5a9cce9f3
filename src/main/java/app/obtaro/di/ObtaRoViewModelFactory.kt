/*
 * Builds a PassCodeResettingViewModel by resolving its four dependencies from a Koin scope; the
 * object is itself the definition function.
 */
package app.obtaro.di

import app.auth.SetAutoLoginBase
import app.navigation.Navigator
import app.passcode.reset.PassCodeResettingViewModel
import app.security.ValidatePasscodeBase
import dispatch2.Qualifiers
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObtaRoViewModelFactory : (Scope, ParametersHolder) -> PassCodeResettingViewModel {

    /**
     * Parameters go unused; the dispatcher must be registered under coroutineScopeQualifier, or
     * the lookup fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PassCodeResettingViewModel = PassCodeResettingViewModel(
        scope.get<Navigator>(),
        scope.get<CoroutineDispatcher>(Qualifiers.coroutineScopeQualifier),
        scope.get<ValidatePasscodeBase>(),
        scope.get<SetAutoLoginBase>()
    )
}
