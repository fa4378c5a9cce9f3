/*
 * Performs a credential login through RenewalAuthenticationRepository alone. execute casts its
 * parameters to LoginParameters, calls loginMufg for MUFG and loginPaynicos for every other brand,
 * and returns the repository's result as Any without changing it.
 */
package app.auth.usecase

import app.error.ErrorHandler
import auth.entity.CardBrand2
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.core.UseCaseParameters

/**
 * MUFGブランドとそれ以外でログイン処理を切り替える
 */
internal class RenewalAuthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository
) : BaseLoginUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Neither call passes isStrictDelete, unlike LoginUseCase; an argument that is not
     * LoginParameters throws ClassCastException at the cast.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any =
        with(parameters as LoginParameters) {
            val brand = parameters.nicosBrand
            when {
                brand == CardBrand2.MUFG ->
                    renewalAuthenticationRepository.loginMufg(
                        nicosBrand = brand,
                        loginId = parameters.loginId,
                        password = parameters.password,
                        birthday = parameters.birthday
                    )
                else ->
                    renewalAuthenticationRepository.loginPaynicos(
                        nicosBrand = brand,
                        loginId = parameters.loginId,
                        password = parameters.password,
                        birthday = parameters.birthday
                    )
            }
        }
}
