/*
 * Performs a seamless login that carries an existing authId alongside the credentials. execute
 * reads nicosBrand from TellaDorParameters and calls loginSeamlessMufg or loginSeamlessPaynicos on
 * RenewalAuthenticationRepository, returning that call's result as Any.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import auth.entity.CardBrand2
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class TellaDorUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository
) : BaseSeamlessUseCase(coroutineDispatcher, errorHandler) {

    /**
     * The parameters must be TellaDorParameters; every brand except MUFG takes the Paynicos
     * path.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any =
        with(parameters as TellaDorParameters) {
            // The cast above smart-casts parameters to TellaDorParameters, so its fields are read
            // directly.
            val brand = parameters.nicosBrand
            when {
                // Both branches send identical arguments, authId included; only the repository
                // method differs by brand.
                brand == CardBrand2.MUFG ->
                    renewalAuthenticationRepository.loginSeamlessMufg(
                        nicosBrand = brand,
                        loginId = parameters.loginId,
                        password = parameters.password,
                        birthday = parameters.birthday,
                        authId = parameters.authId
                    )
                else ->
                    renewalAuthenticationRepository.loginSeamlessPaynicos(
                        nicosBrand = brand,
                        loginId = parameters.loginId,
                        password = parameters.password,
                        birthday = parameters.birthday,
                        authId = parameters.authId
                    )
            }
        }
}
