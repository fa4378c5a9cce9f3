/*
 * Registers a credit card by calling authenticationApi.creditCardRegister inside
 * runWithTokenRecovery, reaching both through RenewalRepository4's public members.
 */
package app.renewal2

import auth.entity.CardBrand2

internal class RenewalFlowSubmit(
    private val repository: RenewalRepository4,
    private val serviceType: CardBrand2,
    private val cardToken: String,
    private val cardNumber: String,
    private val expiryDate: String,
    private val securityCode: String
) {
    /**
     * Unlike the card step, the security code is sent too. No access token, OS or app type is
     * passed from here, only the five card values.
     */
    suspend operator fun invoke(): Result<CreditCardRegisteredResponse> {
        return repository.nicosApiErrorRecovering.runWithTokenRecovery {
            repository.authenticationApi.creditCardRegister(
                cardToken = cardToken,
                cardNumber = cardNumber,
                expiryDate = expiryDate,
                securityCode = securityCode,
                serviceType = serviceType
            )
        }
    }
}
