/*
 * Builds OblaLorViewModel for Koin by taking two login values from the definition parameters and
 * resolving the other seven constructor arguments from the scope by type.
 */
package app.di7

import app.cashing.confirm.OblaLorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: two String parameters, everything else resolved from the scope
internal object PointRateViewModelFactory : (Scope, ParametersHolder) -> OblaLorViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): OblaLorViewModel {
        // Parameters are read by position, so callers must pass the non-null value first and the
        // nullable one second.
        val (prizeSelectiveLogin: String, menuButtonLogin: String?) = params
        return OblaLorViewModel(
            scope.get(),
            prizeSelectiveLogin,
            menuButtonLogin,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
