/*
 * Turns a ServiceAction into the matching RenewalSuggestionType and sends it with
 * putV1SuggestionHidden for the renewal key, without the dispatcher switch or runWithTokenRecovery
 * that the sibling calls use.
 */
package app.renewal2

import app.api.RenewalApiClient2
import app.nicos.request.RenewalSuggestionType
import mufg.nicos.multiplatform.api.request.SuggestionHiddenPutRequest
import renewal.ServiceAction

suspend fun putSuggestionHiddenCoroutine(
    renewalSuggestionType: ServiceAction,
    repository: RenewalRepositoryImpl,
    renewalKey: String,
) {
    // This when is used as an expression, so it must stay exhaustive, and each new ServiceAction
    // needs a mapping here.
    val suggestionType = when (renewalSuggestionType) {
        ServiceAction.PAYMENT_CHANGE -> RenewalSuggestionType.PAYMENT_CHANGE
        ServiceAction.LIMIT_UP -> RenewalSuggestionType.LIMIT_UP
        ServiceAction.DIGITAL_GIFT -> RenewalSuggestionType.DIGITAL_GIFT
    }
    val request = SuggestionHiddenPutRequest(suggestionType = suggestionType)

    (repository.renewalTopApi as RenewalApiClient2).putV1SuggestionHidden(
        repository.settingsManager.accessToken(),
        repository.osType,
        repository.appType,
        renewalKey,
        request,
    )
}
