package app.repository

/**
 * The state of an auth id as the cache holds it (AuthenticationRepository.executeInCache): its
 * Web ID (loginStatus) and birthday (cvcConsent), read by app.cardauth.AuthenticationUseCase as
 * the seamless login info, its account id and whether the account is limited.
 */
data class CachedAuthState(
    val loginStatus: String,
    val cvcConsent: String,
    val accountId: String,
    val isLimited: Boolean,
)
