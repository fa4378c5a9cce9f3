package app.card

/**
 * What a successful card authentication answers: the account id and limited flag that the
 * authentication gave, with the password that was used.
 */
data class TellaDorOk(
    val accountId: String,
    val password: String,
    val isLimited: Boolean,
)
