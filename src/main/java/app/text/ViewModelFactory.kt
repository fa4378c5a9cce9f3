package app.text

import app.ui.state.AnalyticsTracker
import app.auth.SetAutoLoginBase
import parameter.ParametersHolder
import app.renewal.usecase.RefreshUseCaseBase
import scope.KoinScope
import app.alvavex.AppDeQuareVelSelectViewModel

/**
 * Takes card id and year-month, in that order, from the parameters holder and resolves the other
 * dependencies from the scope.
 */
val ViewModelFactory = { scope: KoinScope, (cardId: String, yearMonth: String): ParametersHolder ->
    AppDeQuareVelSelectViewModel(
        scope.get<AnalyticsTracker>(),
        cardId = cardId,
        yearMonth = yearMonth,
        refreshUseCase = scope.get<RefreshUseCaseBase>(),
        setAutoLoginUseCase = scope.get<SetAutoLoginBase>(),
    )
}
