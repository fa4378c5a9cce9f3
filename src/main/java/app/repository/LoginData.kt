package app.repository

/**
 * The login data stored for an auth id (AuthenticationRepository.loadLoginData): the card id and
 * its sec.
 */
data class LoginData(
    val cardId: String,
    val sec: String,
)
