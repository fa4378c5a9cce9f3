package app.renewal2

import auth.entity.CardBrand2

/**
 * Token recovery wrapper for login request.
 */
suspend fun ILoginRepository.loanRegisterCoroutine(
    cardBrand: CardBrand2,
    userId: String,
    password: String,
    pushToken: String,
    isChecked: Boolean
): Result<LoginResultType> =
    runWithTokenRecovery(
        LoginRequestAction(
            repository = this@loanRegisterCoroutine,
            cardBrand = cardBrand,
            userId = userId,
            password = password,
            pushToken = pushToken,
            isChecked = isChecked
        )::invoke
    )
