package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The body of the login calls (app.api.RenewalApiClient.login, app.api.CreditCardApi.syncLogin),
 * with the fields that RenewalLoginJob reads; the shared client's JSON skips the keys it does not
 * know.
 */
@Serializable
class RenewalLoginInfoResponse(
    val tokens: TokenResponse,
    val needTutorial: Boolean,
    val userId: String,
    val creditCardSummaries: RenewalCreditCardSummariesResponse,
)
