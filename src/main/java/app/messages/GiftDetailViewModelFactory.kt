/*
 * Creates a RenewalViewModel for Koin. It takes the gift detail id from the first caller parameter
 * and resolves a navigator and two use cases from the given scope.
 */
package app.messages

import app.auth.SetAutoLoginBase
import app.renewal.RenewalViewModel
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GiftDetailViewModelFactory : Function2<Scope, ParametersHolder, RenewalViewModel> {

    override fun invoke(viewModel: Scope, it: ParametersHolder): RenewalViewModel {
        // First definition parameter passed by the caller
        val giftDetailId: String = it.elementAt(0, String::class)
        // Each get resolves by type from the scope and throws when no matching definition exists.
        val navigator: Navigator = viewModel.get()
        val borrowingCoroutineUseCase: BorrowingCoroutineUseCase = viewModel.get()
        val setBorrowingKiUseCase: SetAutoLoginBase = viewModel.get()
        return RenewalViewModel(giftDetailId, navigator, borrowingCoroutineUseCase, setBorrowingKiUseCase)
    }

    companion object {
        @JvmField
        val Instance = GiftDetailViewModelFactory()
    }
}
