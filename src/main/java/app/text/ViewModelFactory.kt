/*
 * Koin definition lambda that builds AppDeQuareVelSelectViewModel from two runtime parameters and
 * three dependencies resolved from the scope.
 */
package app.text

import app.ui.state.AnalyticsTracker
import app.auth.SetAutoLoginBase
import org.koin.core.parameter.ParametersHolder
import app.renewal.usecase.RefreshUseCaseBase
import org.koin.core.scope.Scope
import app.alvavex.AppDeQuareVelSelectViewModel

/**
 * The ParametersHolder is destructured by position, so callers must pass cardId first and
 * yearMonth second; both are Strings, so swapped arguments still compile.
 */
val ViewModelFactory = { scope: Scope, (cardId: String, yearMonth: String): ParametersHolder ->
    AppDeQuareVelSelectViewModel(
        scope.get<AnalyticsTracker>(),
        cardId = cardId,
        yearMonth = yearMonth,
        getRenewalAppDeQuareVelApplyInfoUseCaseInterface = scope.get<RefreshUseCaseBase>(),
        logoutUseCaseInterface = scope.get<SetAutoLoginBase>(),
    )
}
