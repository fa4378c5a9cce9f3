/*
 * Fetches the split-payment details of one renewal account with the stored access token and
 * converts them to entities. Each reply detail becomes a RenewalSplitEntity, and the summary
 * fields are copied onto a RenewalSplitInfoEntity. ErrorRecoveringFetch runs fetch under token
 * recovery.
 */
package app.renewal2

import app.model.renewal.RenewalSplitEntity
import app.model.renewal.RenewalSplitInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalSplitInfoResponse

class RenewalSplitInfoFetch(
    private val repository: RenewalDetailsRepository,
    private val renewalAccountId: String
) {
    suspend fun fetch(): RenewalSplitInfoEntity {
        val accessToken = repository.settingsManager.getAccessToken()
        // The cast throws ClassCastException if getSplitInfo returns any other type.
        val response = repository.renewalDetailsApi.getSplitInfo(
            accessToken,
            repository.osType,
            repository.appType,
            renewalAccountId
        ) as RenewalSplitInfoResponse

        // map keeps the order and count of the details. An empty list gives an entity with no
        // items, and three details give three entities in the same order.
        val splitItems = response.details.map { item ->
            RenewalSplitEntity(
                dateOfUse = item.dateOfUse,
                price = item.price,
                claim = item.claim,
                key = item.key
            )
        }

        return RenewalSplitInfoEntity(
            details = splitItems,
            paymentDate = response.paymentDate,
            paymentAmount = response.paymentAmount,
            availableSplit = response.availableSplit,
            remainingSplit = response.remainingSplit
        )
    }
}
