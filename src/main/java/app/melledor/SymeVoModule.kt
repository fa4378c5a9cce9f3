/*
 * Registers in a Koin module a view model definition that builds PaymentSelectViewModel from a
 * ConfirmInitData parameter plus injected services.
 */
package app.melledor

import app.payment.flow.ConfirmInitData
import app.payment.flow.PaymentSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object SymeVoModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Callers must pass ConfirmInitData as the first definition parameter. Its fields fill the
        // card, measure, month, amount, method and split values, with desiredChangeAmount becoming
        // changePaymentAmount, while each get() resolves from the Koin graph.
        module.viewModel { (confirmInitData: ConfirmInitData) ->
            PaymentSelectViewModel(
                analytics = get(),
                cardId = confirmInitData.cardId,
                measureId = confirmInitData.measureId,
                yearMonth = confirmInitData.yearMonth,
                changePaymentAmount = confirmInitData.desiredChangeAmount,
                paymentMethod = confirmInitData.paymentMethod,
                splitCount = confirmInitData.splitCount,
                refreshQuery = get(),
                borrowingCoroutineUseCase = get(),
                getAutoLoginUseCase = get(),
                trackerScreen = get()
            )
        }
    }
}
