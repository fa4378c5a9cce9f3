package app.di5

import app.galvarex.GalvaRexViewModel
import app.common2.Scope
import app.card.RequestTypeUseCaseBase
import app.auth.SetAutoLoginBase
import app.galvarex.Repository
import scope.KoinScope
import parameter.ParametersHolder

/**
 * Builds a new GalvaRexViewModel per request, resolving its four dependencies by class with
 * no qualifier.
 */
val ViewModelCreator: KoinScope.(ParametersHolder) -> GalvaRexViewModel = {
    GalvaRexViewModel(
        get(null, Repository::class, null),
        get(null, Scope::class, null),
        get(null, RequestTypeUseCaseBase::class, null),
        get(null, SetAutoLoginBase::class, null)
    )
}
