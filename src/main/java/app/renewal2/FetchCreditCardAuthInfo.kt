/*
 * Requests the login id and birthday tied to one card from the authentication API, sending the
 * stored access token with the repository's os and app type, and returns them as a TellaDorResult.
 */
package app.renewal2

import auth.entity.TellaDorResult

class FetchCreditCardAuthInfo(
    private val repository: RenewalRepository4,
    private val cardId: String
) {
    suspend operator fun invoke(): TellaDorResult {
        val accessToken = repository.settingsManager.getAccessToken()
        return repository.authenticationApi.getCreditCardAuthInfo(
            accessToken = accessToken,
            osType = repository.osType,
            appType = repository.appType,
            cardId = cardId
        ).let { response ->
            TellaDorResult(
                loginId = response.loginId,
                birthday = response.birthday
            )
        }
    }
}
