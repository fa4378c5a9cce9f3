/*
 * Builds PasscodeConfirmViewModel for the Koin definition registered in DiModuleInit, resolving
 * each constructor dependency from the calling scope.
 */
package di3

import androidx.biometric.BiometricManager
import app.options.DataRepository
import app.options.PasscodeConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.security.BaseDispatchedUseCase

internal object ViewModelCreator : (Scope, ParametersHolder) -> PasscodeConfirmViewModel {
    /**
     * Dependencies are resolved by type in constructor order, and a missing definition makes the
     * get call throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PasscodeConfirmViewModel = PasscodeConfirmViewModel(
        scope.get<DataRepository>(),
        scope.get<BaseDispatchedUseCase>(),
        scope.get<BiometricManager>(),
    )
}
