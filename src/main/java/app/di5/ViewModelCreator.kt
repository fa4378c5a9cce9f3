package app.di5

import app.galvarex.GalvaRexViewModel
import app.common2.AppPreferences
import app.card.RequestTypeUseCaseBase
import app.auth.SetAutoLoginBase
import app.galvarex.GalvaRexNavigator
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a new GalvaRexViewModel per request, resolving its four dependencies by class with
 * no qualifier.
 */
val ViewModelCreator: KoinScope.(ParametersHolder) -> GalvaRexViewModel = {
    GalvaRexViewModel(
        get<GalvaRexNavigator>(),
        get<AppPreferences>(),
        get<RequestTypeUseCaseBase>(),
        get<SetAutoLoginBase>()
    )
}
