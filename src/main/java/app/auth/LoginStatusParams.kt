/*
 * Holds one LoginStatus value; toString prints it unmasked under a Parameters label.
 */
package app.auth

import app.model.LoginStatus
import app.core.UseCaseParameters

/**
 * ログイン状況を設定するUseCaseで使うパラメータ
 *
 */
data class LoginStatusParams(
    @JvmField
    public val status: LoginStatus
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(status=$status)"
}
