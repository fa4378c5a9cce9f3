/*
 * Declares suspend login calls that each return a RenewalLoginInfoEntity, plus two session calls
 * that return nothing: revokeAuth, keyed by an authId, and updateLoginStatus. The seamless
 * variants take the same credentials as the plain ones plus an authId.
 */
package app.repository

import auth.entity.CardBrand2
import app.model.LoginStatus
import renewal.RenewalLoginInfoEntity

/**
 * Login, seamless login and session calls of the renewal API, as the use cases in app.auth.usecase
 * call them: MUFG cards take the Mufg variants, every other brand the Paynicos ones.
 */
interface RenewalAuthenticationRepository {
    /**
     * Only the Mufg login takes isStrictDelete; callers that leave it out pass false.
     */
    suspend fun loginMufg(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isStrictDelete: Boolean = false,
    ): RenewalLoginInfoEntity

    suspend fun loginPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity

    /**
     * Takes the same four credentials as loginMufg, adds the authId, and has no isStrictDelete.
     */
    suspend fun loginSeamlessMufg(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        authId: String,
    ): RenewalLoginInfoEntity

    suspend fun loginSeamlessPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        authId: String,
    ): RenewalLoginInfoEntity

    /** Adds the card of another login to the signed-in member's cards; the member's tokens stay stored. */
    suspend fun authenticateCreditCard(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity

    suspend fun revokeAuth(authId: String)

    suspend fun updateLoginStatus(status: LoginStatus)
}
