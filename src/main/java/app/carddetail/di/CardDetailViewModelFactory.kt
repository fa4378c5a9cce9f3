/*
 * Builds a PointTopViewModel for Koin from three caller-supplied parameters, read by position,
 * with every use case, the navigator and analytics resolved by type from the scope.
 */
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
        // Callers must pass the card, the brand and the source string in exactly this order, since
        // elementAt reads by index and type, and a missing or reordered value makes resolution
        // throw.
        return PointTopViewModel(
                creditCard = p2.elementAt(0, CreditCard::class),
                cardBrand = p2.elementAt(1, CardBrand::class),
                source = p2.elementAt(2, String::class),
                pupPointTopUseCase = p1.get(),
                getUseTellaDorUseCase = p1.get(),
                getExistsTellaDorUseCase = p1.get(),
                setUseTellaDorUseCase = p1.get(),
                getTellaDorUrlUseCase = p1.get(),
                navigator = p1.get(),
                analytics = p1.get()
        )
    }
}
