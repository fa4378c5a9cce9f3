/*
 * Constructs ChangeAmountViewModel for Koin from three sources: the first injection parameter,
 * values in the view model's SavedStateHandle, and dependencies looked up by type in the
 * requesting scope. Koin calls invoke through the factory definition registered in SimulateModule.
 */
package app.clients

import androidx.lifecycle.SavedStateHandle
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.Analytics
import app.coroutine.state.BaseCardUseCase
import app.coroutine.state.BaseRenewalUseCase
import app.dallatec.changeamount2.ChangeAmountViewModel
import app.navigation.Navigator
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimulateViewModelFactory : (Scope, ParametersHolder) -> ChangeAmountViewModel{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeAmountViewModel {
        // The screen passes its entry route; the card and the measure id are its navigation
        // arguments, which the view model's SavedStateHandle holds.
        val fromType: DallaTecChangeAmountFragmentFromType = parameters.elementAt(0, DallaTecChangeAmountFragmentFromType::class)
        // The handle is taken from the same scope as the other dependencies, so the scope must be
        // able to supply one when the view model is requested.
        val savedStateHandle = scope.get<SavedStateHandle>()
        // The !! throws NullPointerException when "creditCard" is absent or null, while a missing
        // "measureId" just gives null.
        val card: CreditCard = savedStateHandle.get<CreditCard>("creditCard")!!
        val value: String? = savedStateHandle.get<String>("measureId")
        // Arguments are positional and must follow ChangeAmountViewModel's constructor order; each
        // dependency is looked up by type with no qualifier, so each needs an unqualified
        // definition.
        return ChangeAmountViewModel(
            savedStateHandle,
            card,
            value,
            scope.get<Navigator>(),
            scope.get<BaseCardUseCase>(),
            scope.get<BaseRenewalUseCase>(),
            scope.get<SetAutoLoginBase>(),
            scope.get<CoroutineUseCase>(),
            scope.get<CardLoginBaseUseCase>(),
            scope.get<BaseSeamlessUseCase>(),
            scope.get<ShopTellaDorBaseUseCase>(),
            scope.get<CardTypeUseCaseBase>(),
            scope.get<Analytics>(),
            fromType
        )
    }
}
