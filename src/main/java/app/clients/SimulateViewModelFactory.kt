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
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Builds a ChangeAmountViewModel from a Koin scope and positional parameters; every dependency
 * except the card and the string comes from the scope.
 */
internal object SimulateViewModelFactory : (KoinScope, ParametersHolder) -> ChangeAmountViewModel{
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ChangeAmountViewModel {
        // Positional parameters: the card first, then a string value
        val card: CreditCard = parameters.elementAt(0, CreditCard::class)
        // Index order matters: the caller must pass the card at position 0 and the string at
        // position 1, or elementAt fails on the class check.
        val value: String = parameters.elementAt(1, String::class)
        // Constructor arguments are positional, so the order here must match the
        // ChangeAmountViewModel constructor exactly.
        return ChangeAmountViewModel(
            scope.get(null, SavedStateHandle::class, null),
            card,
            value,
            scope.get(null, AmountStateStore::class, null),
            scope.get(null, BaseCardUseCase::class, null),
            scope.get(null, BaseRenewalUseCase::class, null),
            scope.get(null, SetAutoLoginBase::class, null),
            scope.get(null, CoroutineUseCase::class, null),
            scope.get(null, CardLoginBaseUseCase::class, null),
            scope.get(null, BaseSeamlessUseCase::class, null),
            scope.get(null, ShopTellaDorBaseUseCase::class, null),
            scope.get(null, CardTypeUseCaseBase::class, null),
            scope.get(null, Analytics::class, null)
        )
    }
}
