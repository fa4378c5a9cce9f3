/*
 * Performs a credential login and then calls ActivityHistoryRepository.sendActivity. execute casts
 * its parameters to LoginWithFlagParameters, sends MUFG to
 * RenewalAuthenticationRepository.loginMufg and every other brand to
 * AuthenticationRepository.loginPaynicos, both with isLoginRequired as isStrictDelete. The sync
 * runs only after the login call has returned, and execute then returns the login result.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import auth.entity.CardBrand2
import app.repository.ActivityHistoryRepository
import app.repository.AuthenticationRepository
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ログイン後に利用履歴を同期する。同期の失敗はログイン結果に影響しない。
 */
internal class LoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val activityHistoryRepository: ActivityHistoryRepository
) : BaseActivityUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Inside with, isLoginRequired resolves to the cast parameters' property; any other parameter
     * type throws ClassCastException here.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any =
        with(parameters as LoginWithFlagParameters) {
            val brand = parameters.nicosBrand
            val result = when {
                // Unlike RenewalAuthUseCase, the non-MUFG path here goes through
                // AuthenticationRepository; e.g. MUFG with isLoginRequired true calls loginMufg
                // with isStrictDelete = true.
                brand != CardBrand2.MUFG ->
                    authenticationRepository.loginPaynicos(
                        nicosBrand = brand,
                        loginId = parameters.loginId,
                        password = parameters.password,
                        birthday = parameters.birthday,
                        isStrictDelete = isLoginRequired
                    )
                else -> renewalAuthenticationRepository.loginMufg(
                    nicosBrand = brand,
                    loginId = parameters.loginId,
                    password = parameters.password,
                    birthday = parameters.birthday,
                    isStrictDelete = isLoginRequired
                )
            }
            // If the login call throws, this sync never runs and the exception leaves execute.
            try {
                activityHistoryRepository.sendActivity()
            } catch(e: Throwable) {
                e.printStackTrace()
            }
            result
        }
}
