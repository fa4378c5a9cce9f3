/*
 * Wraps the LoginStatus that LoginStatusUseCase casts its parameters to and writes through the
 * repository.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import app.model.LoginStatus

/**
 * ログインステータス更新UseCaseのパラメータ
 */
data class LoginStatusParameters(
    val status: LoginStatus,
): UseCaseParameters() {
    override fun toString(): String = "Parameters(status=$status)"
}
