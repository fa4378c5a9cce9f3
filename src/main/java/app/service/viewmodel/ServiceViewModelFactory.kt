/*
 * Koin definition that builds ObtaRoViewModel by resolving each constructor dependency from the
 * scope; the ParametersHolder is ignored.
 */
package app.service.viewmodel

import app.common2.Analytics
import app.auth.SetAutoLoginBase
import app.security.GetDefaultCardIdBase
import app.ui.state.AnalyticsTracker
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import brironix.confirm.viewmodel.ObtaRoViewModel

class ServiceViewModelFactory : (Scope, ParametersHolder) -> ObtaRoViewModel {

        companion object {
            val instance = ServiceViewModelFactory()
        }

        /**
         * Each dependency is looked up by type, so all five must be registered or resolution
         * fails. The AnalyticsTracker instance is passed as navigator.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): ObtaRoViewModel = ObtaRoViewModel(
            navigator = scope.get<AnalyticsTracker>(),
            getDefaultCardUseCaseInterface = scope.get<GetDefaultCardIdBase>(),
            getAmountChangeRevoUseCaseInterface = scope.get<GetAmountChangeRevoUseCaseInterface>(),
            logoutUseCaseInterface = scope.get<SetAutoLoginBase>(),
                analytics = scope.get<Analytics>()
        )

    }
