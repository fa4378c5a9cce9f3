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
import uistate.AmountStateStore
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ChangeAmountViewModel from a Koin scope and positional parameters; every dependency
 * except the card and the string comes from the scope.
 */
internal object SimulateViewModelFactory : (Scope, ParametersHolder) -> ChangeAmountViewModel{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeAmountViewModel {
        // Positional parameters: the card first, then a string value
        val card: CreditCard = parameters.elementAt(0, CreditCard::class)
        // Index order matters: the caller must pass the card at position 0 and the string at
        // position 1, or elementAt fails on the class check.
        val value: String = parameters.elementAt(1, String::class)
        // Constructor arguments are positional, so the order here must match the
        // ChangeAmountViewModel constructor exactly.
        return ChangeAmountViewModel(
            scope.get<SavedStateHandle>(),
            card,
            value,
            scope.get<AmountStateStore>(),
            scope.get<BaseCardUseCase>(),
            scope.get<BaseRenewalUseCase>(),
            scope.get<SetAutoLoginBase>(),
            scope.get<CoroutineUseCase>(),
            scope.get<CardLoginBaseUseCase>(),
            scope.get<BaseSeamlessUseCase>(),
            scope.get<ShopTellaDorBaseUseCase>(),
            scope.get<CardTypeUseCaseBase>(),
            scope.get<Analytics>()
        )
    }
}
