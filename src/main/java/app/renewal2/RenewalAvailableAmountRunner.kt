/*
 * Fetches the credit, cashing, revolving and loan limits for one account and turns them into a
 * RenewalV3AvailableAmountEntity. The request runs inside
 * nicosApiErrorRecovering.runWithTokenRecovery. The settings manager's isLoggedIn() result picks
 * which of two endpoints is called, and each field of the response is copied one for one into the
 * entity.
 */
package app.renewal2

import renewal.RenewalV3AvailableAmountEntity

class RenewalAvailableAmountRunner(
    private val owner: RenewalRepositoryImpl,
    private val accountId: String,
    private val forceRefresh: Boolean,
) {
    suspend fun run(): RenewalV3AvailableAmountEntity {
        // Only the access-token read and the network call sit inside the recovery block. The
        // mapping to the entity in the following let runs after runWithTokenRecovery has returned.
        return owner.nicosApiErrorRecovering.runWithTokenRecovery {
            // When isLoggedIn() returns false, the endpoint that takes forceRefresh is called.
            // Otherwise the simplified endpoint is used, and forceRefresh has no effect.
            if (!owner.settingsManager.isLoggedIn()) {
                val accessToken = owner.settingsManager.accessToken()
                owner.renewalTopApi.fetchV3CreditCardAvailable(
                    accessToken,
                    owner.osType,
                    owner.appType,
                    accountId,
                    forceRefresh,
                )
            } else {
                val accessToken = owner.settingsManager.accessToken()
                owner
                    .renewalTopApi
                        .fetchV3AvailableAmountSimplified(
                    accessToken,
                    owner.osType,
                    owner.appType,
                    accountId,
                )
            }
        }.let { response ->
            RenewalV3AvailableAmountEntity(
                availableCredit = response.availableCredit,
                usedCredit = response.usedCredit,
                remainingCredit = response.remainingCredit,
                availableCashing = response.availableCashing,
                usedCashing = response.usedCashing,
                remainingCashing = response.remainingCashing,
                availableRevo = response.availableRevo,
                usedRevo = response.usedRevo,
                remainingRevo = response.remainingRevo,
                availableLoan = response.availableLoan,
                usedLoan = response.usedLoan,
                remainingLoan = response.remainingLoan,
                availableTotalRevo = response.availableTotalRevo,
                usedTotalRevo = response.usedTotalRevo,
                remainingTotalRevo = response.remainingTotalRevo,
                isVisibleLimitUpLink = response.isVisibleLimitUpLink,
                isVisibleLoanSuggestButton = response.isVisibleLoanSuggestButton,
                updatedAt = response.updatedAt,
            )
        }
    }
}
