package app.model

/**
 * What app.cardauth.LoginUseCase gives: the stored card id and sec of the auth id, with the
 * password that the login used.
 */
data class LoginResult(
    val cardId: String,
    val password: String,
    val sec: String,
)
