package app.repository

import auth.entity.CardBrand2
import app.model.LoginStatus
import renewal.RenewalLoginInfoEntity

/**
 * The account's login state and login calls. RenewalRepository4 (app.renewal2) implements it over
 * the settings and the UserId table; the use cases in app.auth, app.cardauth and app.security
 * call it.
 */
interface AuthenticationRepository {
    /** The stored login state. */
    fun getLoginStatus(): LoginStatus

    /** The user id kept in the UserId table. */
    fun getUserId(): String

    /** Deletes the locally stored tokens and tables; gives the account id read before. */
    suspend fun clearLocalData(): String

    /** Logs in with the card's Web ID; isLoginRequired is kept for the next start. */
    suspend fun login(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isLoginRequired: Boolean,
    ): RenewalLoginInfoEntity

    /** Registers the account of a card and gives its login info. */
    suspend fun register(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
    ): RenewalLoginInfoEntity

    /** Adds a card's account to the account of mainAuthId and gives the login info. */
    suspend fun userGet(
        brand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        mainAuthId: String,
    ): RenewalLoginInfoEntity

    /** Fetches and stores the auth info of authId. */
    suspend fun fetchAuthInfo(authId: String)

    /** Turns auto login on or off. */
    suspend fun setAuthEnabled(enabled: Boolean)

    /** Stores the login state. */
    suspend fun setLoginStatus(status: LoginStatus)

    /** The login data stored for authId (app.cardauth's login and masked card id). */
    suspend fun loadLoginData(authId: String): LoginData

    /** The state of authId as the cache holds it (app.cardauth's authentication). */
    suspend fun executeInCache(authId: String): CachedAuthState

    /** Logs in a card of a brand other than MUFG. */
    suspend fun loginPaynicos(
        nicosBrand: CardBrand2,
        loginId: String,
        password: String,
        birthday: String,
        isStrictDelete: Boolean = false,
    ): RenewalLoginInfoEntity
}
