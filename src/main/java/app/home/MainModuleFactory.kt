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
import di.parameter.ParametersHolder
import di.scope.KoinScope

/**
 * The id selects what to build. 0 builds MainViewModel and any other id builds an
 * ExternalLinkNavigator. The shared instances below fix the ids in use.
 */
class MainModuleFactory(val id: Int) : (KoinScope, ParametersHolder) -> Any {

    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any {
        return when (id) {
            // Argument order must match the MainViewModel constructor. Each dependency is looked
            // up by class alone, with no qualifier or parameters.
            0 -> MainViewModel(
                scope.get(null, Navigator::class, null),
                scope.get(null, GetUnlockMethodBase::class, null),
                scope.get(null, BaseUseCase::class, null),
                scope.get(null, BaseDeviceUseCase::class, null),
                scope.get(null, ActivityHistoryUseCase::class, null),
                scope.get(null, SuspendUseCase::class, null),
                scope.get(null, CoroutineCreditCardUseCase::class, null),
                scope.get(null, Analytics::class, null)
            )
            else -> ExternalLinkNavigator()
        }
    }

    companion object {
        @JvmField
        val VIEW_MODEL_DEFINITION = MainModuleFactory(0)

        @JvmField
        val SINGLE_DEFINITION = MainModuleFactory(1)
    }
}
