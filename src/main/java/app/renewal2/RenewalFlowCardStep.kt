/*
 * Submits card details for renewal by calling creditCardSubmit inside
 * nicosApiErrorRecovering.runWithTokenRecovery and returning its result.
 */
package app.renewal2

import auth.entity.CardBrand2

internal class RenewalFlowCardStep(
    private val repository: RenewalDependencies,
    private val cardToken: String,
    private val cardNumber: String,
    private val serviceType: CardBrand2,
    private val expiryDate: String
) {
    /**
     * The four constructor values are passed by name and reach creditCardSubmit unchanged on every
     * invoke.
     */
    suspend operator fun invoke(): Result<CreditCardRegistrationDetailsResponse> {
        return repository.nicosApiErrorRecovering.runWithTokenRecovery {
            repository.creditCardSubmit(
                cardToken = cardToken,
                cardNumber = cardNumber,
                expiryDate = expiryDate,
                serviceType = serviceType
            )
        }
    }
}
