package app.cards.di

import app.auth.usecase.BaseActivityUseCase
import app.auth.usecase.BaseStatusUseCase
import app.common2.Analytics
import app.navigation.Navigator
import app.login2.LoginViewModel
import app.push.BaseDeviceUseCase

object CardViewModelDefinition : Function2<@ParameterName(name = "scope") sd.b_2, @ParameterName(
    name = "parametersHolder"
) pd.a_2, LoginViewModel> {
    /**
     * Builds a LoginViewModel only from scope lookups and takes no call-time parameters, so
     * parameterHolder is not read.
     */
    public override operator fun invoke(
        scope: sd.b_2,
        parameterHolder: pd.a_2,
    ): LoginViewModel {
        return LoginViewModel((scope.a(null, Navigator::class, null) as Navigator), (scope.a(null, BaseActivityUseCase::class, null) as BaseActivityUseCase), (scope.a(null, BaseStatusUseCase::class, null) as BaseStatusUseCase), (scope.a(null, BaseDeviceUseCase::class, null) as BaseDeviceUseCase), (scope.a(null, Analytics::class, null) as Analytics))
    }
}
