/*
 * Supplies Koin with a LoginViewModel: invoke resolves each constructor argument from the given
 * scope in a fixed order and passes no call-time parameters through.
 */
package app.cards.di

import app.auth.usecase.BaseActivityUseCase
import app.auth.SetLoginStatusBase
import app.common2.Analytics
import app.login.NavigatorInterface
import app.login2.LoginViewModel
import app.push.BaseDeviceUseCase
import dispatch2.Qualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardViewModelDefinition : Function2<@ParameterName(name = "scope") Scope, @ParameterName(
    name = "parametersHolder"
) ParametersHolder, LoginViewModel> {
    public override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): LoginViewModel {
        // Each lookup is unqualified except the last, a String bound under Qualifiers.baseUrl; a
        // missing binding makes scope.get throw, so no view model is returned in that case.
        return LoginViewModel(scope.get<NavigatorInterface>(NavigatorInterface::class, null, null), scope.get<BaseActivityUseCase>(BaseActivityUseCase::class, null, null), scope.get<SetLoginStatusBase>(SetLoginStatusBase::class, null, null), scope.get<BaseDeviceUseCase>(BaseDeviceUseCase::class, null, null), scope.get<Analytics>(Analytics::class, null, null), scope.get<String>(Qualifiers.baseUrl))
    }
}
