/*
 * Fetches the renewal available-amount figures for one calculation result and copies the response
 * into the domain entity. One of two top-API calls is chosen by login state. The whole fetch runs
 * inside runWithTokenRecovery, and the login flag and access token are read again at the start of
 * each run of the block.
 */
package app.renewal2

import renewal.RenewalV3AvailableAmountEntity

/**
 * リニューアルの利用可能額をエラー回復付きで取得する.
 */
internal class FetchAvailableAmountWithRecovery(
    private val repository: RenewalRepositoryImpl,
    private val calcResultId: String,
) {
    public suspend operator fun invoke(): RenewalV3AvailableAmountEntity =
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            val isNotLoggedIn = repository.settingsManager.isNotLoggedIn
            val accessToken = repository.settingsManager.accessToken()
            val result = with(repository.renewalTopApi) {
                // When isNotLoggedIn is true the sync credit card endpoint is used, otherwise the
                // simplified one; both take the same four arguments.
                if (isNotLoggedIn) {
                    fetchV3SyncCreditCardAvailable(
                        accessToken,
                        repository.osType,
                        repository.appType,
                        calcResultId,
                    )
                } else {
                    fetchV3AvailableAmountSimplified(
                        accessToken,
                        repository.osType,
                        repository.appType,
                        calcResultId,
                    )
                }
            }
            // All eighteen fields are copied one to one with no conversion, so a field added to
            // the response is left out of the entity until it is mapped here too.
            RenewalV3AvailableAmountEntity(
                availableCredit = result.availableCredit,
                usedCredit = result.usedCredit,
                remainingCredit = result.remainingCredit,
                availableCashing = result.availableCashing,
                usedCashing = result.usedCashing,
                remainingCashing = result.remainingCashing,
                availableRevo = result.availableRevo,
                usedRevo = result.usedRevo,
                remainingRevo = result.remainingRevo,
                availableLoan = result.availableLoan,
                usedLoan = result.usedLoan,
                remainingLoan = result.remainingLoan,
                availableTotalRevo = result.availableTotalRevo,
                usedTotalRevo = result.usedTotalRevo,
                remainingTotalRevo = result.remainingTotalRevo,
                isVisibleLimitUpLink = result.isVisibleLimitUpLink,
                isVisibleLoanSuggestButton = result.isVisibleLoanSuggestButton,
                updatedAt = result.updatedAt,
            )
        }
}
