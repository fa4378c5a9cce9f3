/*
 * Builds DallaTecRegisterViewModel from Koin. The caller must pass a CreditCard and then a String
 * as parameters, in that order, and the other seven constructor arguments are resolved from the
 * scope by type.
 */
package app.di.viewmodel2

import app.state3.DallaTecRegisterViewModel
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardViewModelFactory: (Scope, ParametersHolder) -> DallaTecRegisterViewModel =
    { scope, (card: CreditCard, onSuccessEvent: String) ->
        DallaTecRegisterViewModel(
            scope.get(),
            card,
            onSuccessEvent,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
