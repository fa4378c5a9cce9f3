/*
 * Serves as a Koin definition that builds a MireRexExchangeInfoViewModel from two caller-passed
 * strings plus four dependencies resolved from the scope. The strings are taken by position, so
 * callers must pass the card ID first and the gift ID second.
 */
package app.di.viewmodel

import mirerex.exchange.MireRexExchangeInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelFactory: Function2<Scope, ParametersHolder, MireRexExchangeInfoViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MireRexExchangeInfoViewModel {

        val cardID = params.component1<String>()
        val giftID = params.component2<String>()

        // Each scope.get() infers its type from the constructor parameter in that position.
        return MireRexExchangeInfoViewModel(
            cardID, giftID,
            scope.get(),scope.get(),scope.get(),scope.get()
        )
    }
}
