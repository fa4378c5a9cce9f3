/*
 * Sends a put-suggestion-hidden request for one pup id, with the action built from the given
 * ServiceAction, inside runWithTokenRecovery.
 */
package app.renewal2

import renewal.ServiceAction

suspend fun NicosRepositoryImpl.nicosRecovery(pupData: ServiceAction, pupId: String) {
    nicosApiErrorRecovering.runWithTokenRecovery {
        nicosApiGateway.putSuggestionHidden(
            action = pupData.toPutSuggestionHidden(),
            requestId = PutSuggestionHidden.Id(
                pupId = pupId,
            ),
        )
        // The block's value is null, and the function returns nothing.
        null
    }
}
