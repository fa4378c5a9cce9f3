package app.repository

import app.model.LoginStatus

/**
 * The state of an auth id as the cache holds it (AuthenticationRepository.executeInCache): its
 * login state, CVC consent, account id and whether the account is limited.
 */
data class CachedAuthState(
    val loginStatus: LoginStatus,
    val cvcConsent: Boolean,
    val accountId: String,
    val isLimited: Boolean,
)
