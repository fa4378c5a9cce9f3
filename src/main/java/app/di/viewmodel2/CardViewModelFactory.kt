package app.di.viewmodel2

import app.state3.DallaTecRegisterViewModel
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardViewModelFactory: (Scope, ParametersHolder) -> DallaTecRegisterViewModel =
    { scope, (card: CreditCard, onSuccessEvent: String) ->
        DallaTecRegisterViewModel(
            savedStateHandle = scope.get(),
            card = card,
            onSuccessEvent = onSuccessEvent,
            analyticsTracker = scope.get(),
            forcedRenewalUseCase = scope.get(),
            cardUseCase = scope.get(),
            cardTypeUseCase = scope.get(),
            setAutoLoginUseCase = scope.get(),
            analytics = scope.get()
        )
    }
