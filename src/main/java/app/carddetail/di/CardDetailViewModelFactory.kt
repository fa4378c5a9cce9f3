package app.carddetail.di

import pointtop.PointTopViewModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardDetailViewModelFactory : Function2<Scope, ParametersHolder, PointTopViewModel> {

    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): PointTopViewModel {
        // Parameters are read by position: index 0 card, 1 brand, 2 start-from string. Callers
        // must pass them in exactly this order and type.
        return PointTopViewModel(
                creditCard = p2.elementAt(0, CreditCard::class),
                cardBrand = p2.elementAt(1, CardBrand::class),
                startFrom = p2.elementAt(2, String::class),
                checkSeamlessUserUseCase = p1.get(),
                getAgreedTermsVersionFlagUseCase = p1.get(),
                setShouldCallRunTellaDor2APIFlagUseCase = p1.get(),
                getKeyStringAPIUseCase = p1.get(),
                runTellaDor2APIUseCase = p1.get(),
                updateCustomerInfoUseCase = p1.get(),
                getPointInfoBalanceUseCase = p1.get()
        )
    }
}
