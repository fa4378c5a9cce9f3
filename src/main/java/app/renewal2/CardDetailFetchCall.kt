/*
 * Fetches the next page of statement details for one card, account and date range. It does this by
 * running FetchRenewalNextStatement inside the repository's token-recovery runner.
 */
package app.renewal2

import app.model.renewal.RenewalNextStatementEntity

/**
 * Each instance holds the arguments for one request, and every invoke builds a new
 * FetchRenewalNextStatement from them.
 */
internal class CardDetailFetchCall(
    private val repository: RenewalDetailsRepository,
    private val cardId: String,
    private val accountId: String,
    private val previousDate: String,
    private val selectedDate: String,
    private val nextStatementId: String
) {
    /**
     * FetchRenewalNextStatement runs inside runWithTokenRecovery, so an expired token is refreshed
     * and the fetch run once more.
     */
    suspend operator fun invoke(): RenewalNextStatementEntity =
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            FetchRenewalNextStatement(
                repository = repository,
                cardId = cardId,
                accountId = accountId,
                previousDate = previousDate,
                selectedDate = selectedDate,
                nextStatementId = nextStatementId
            )::invoke
        )
}
