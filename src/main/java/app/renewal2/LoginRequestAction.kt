/*
 * Logs in with a user ID and password and then stores the session. The password is AES-encrypted
 * to Base64 for the chosen brand, and the brand is translated to NicosBrand2 for the request.
 * Tokens, flags and the returned user ID are saved only after syncLogin returns, so a failed login
 * writes nothing. The card summaries are then mapped for the caller.
 */
package app.renewal2

import app.nicos.request.NicosBrand2
import auth.entity.CardBrand2
import mapper.toRenewalCreditCardSummaries
import mufg.nicos.multiplatform.api.request.LoginPostRequest
import renewal.RenewalLoginInfoEntity

class LoginRequestAction(
    private val userId: String,
    private val context: RenewalRepository4,
    private val password: String,
    private val brand: CardBrand2,
    private val cardId: String,
    private val rememberMe: Boolean
) {
    suspend operator fun invoke(): RenewalLoginInfoEntity {
        val encryptedPassword = context.aesEncryptionManager.encryptToBase64(password, brand)
        val request = LoginPostRequest(
            loginId = userId,
            password = encryptedPassword,
            birthday = cardId,
            nicosBrand = when (brand) {
                CardBrand2.NICOS -> NicosBrand2.NICOS
                CardBrand2.MUFG -> NicosBrand2.MUFG
                CardBrand2.DC -> NicosBrand2.DC
            },
        )
        val result = context.authenticationApi.syncLogin(context.osType,context.appType, request)

        context.settingsManager.saveBoolean("LOGIN_REQUIRED", rememberMe)

        context.settingsManager.saveString("NICOS_ACCESS_TOKEN", result.tokens.accessToken)
        context.settingsManager.saveString("NICOS_REFRESH_TOKEN", result.tokens.refreshToken)
        context.settingsManager.saveBoolean("SHOW_TUTORIAL", result.needTutorial)
        // Every successful login clears the first-install flag.
        context.settingsManager.saveBoolean("IS_FIRST_TIME_INSTALL", false)

        // Save userId
        context.userIdDatabase.clearUserIds()
        // Clearing first leaves exactly one stored user ID, the one this login returned.
        context.userIdDatabase.saveUserId(result.userId)

        return RenewalLoginInfoEntity(
            needTutorial = result.needTutorial,
            creditcardSummaries = result.creditCardSummaries.toRenewalCreditCardSummaries()
        )
    }
}
