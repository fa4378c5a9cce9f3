/*
 * Koin definition factory whose id picks what it builds. Id 0 resolves eight dependencies from the
 * given scope and constructs a MainViewModel; any other id returns a new ExternalLinkNavigator.
 * The two companion instances are the shared factories that the module registration hands to its
 * bean definitions.
 */
package app.home

import app.cardauth.CoroutineCreditCardUseCase
import app.common2.Analytics
import app.coroutines.ActivityHistoryUseCase
import app.navigation.Navigator
import app.push.BaseDeviceUseCase
import app.push.BaseUseCase
import app.security.GetUnlockMethodBase
import app.ui.navigation.ExternalLinkNavigator
import creditcard.usecase.SuspendUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainModuleFactory(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return when (id) {
            // Each dependency is resolved by class alone, with null qualifier and null parameters,
            // in constructor order.
            0 -> MainViewModel(
                scope.get(Navigator::class, null, null),
                scope.get(GetUnlockMethodBase::class, null, null),
                scope.get(BaseUseCase::class, null, null),
                scope.get(BaseDeviceUseCase::class, null, null),
                scope.get(ActivityHistoryUseCase::class, null, null),
                scope.get(SuspendUseCase::class, null, null),
                scope.get(CoroutineCreditCardUseCase::class, null, null),
                scope.get(Analytics::class, null, null)
            )
            else -> ExternalLinkNavigator()
        }
    }

    companion object {
        @JvmField
        val VIEW_MODEL_DEFINITION = MainModuleFactory(0)

        /**
         * Id 1 falls through to the else branch, so this factory yields an ExternalLinkNavigator.
         */
        @JvmField
        val SINGLE_DEFINITION = MainModuleFactory(1)
    }
}
