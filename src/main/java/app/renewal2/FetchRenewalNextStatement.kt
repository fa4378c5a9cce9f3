/*
 * Calls the statement details API for one card and account with the previous and selected dates
 * and the next statement id, then converts the response into a RenewalNextStatementEntity. This
 * class makes one plain call, and CardDetailFetchCall is the caller that runs it under token
 * recovery.
 */
package app.renewal2

import app.model.renewal.RenewalNextStatementEntity
import app.model.renewal.RenewalNextStatementRequestEntity
import model.RenewalStatementEntity

internal class FetchRenewalNextStatement(
    private val repository: RenewalDetailsRepository,
    private val cardId: String,
    private val accountId: String,
    private val previousDate: String,
    private val selectedDate: String,
    private val nextStatementId: String
) {
    suspend operator fun invoke(): RenewalNextStatementEntity {
        // The token is read fresh on each invoke, just before the request is sent.
        val accessToken = repository.settingsManager.getAccessToken()
        return repository.renewalDetailsApi.getNextRenewalStatementDetails(
            accessToken,
            repository.osType,
            repository.appType,
            cardId,
            accountId,
            previousDate,
            selectedDate,
            nextStatementId
        ).let { response ->
            RenewalNextStatementEntity(
                nextStatementRequestModel = response.nextStatementRequestModel?.let {
                    // A null request model in the response passes through as null instead of an
                    // entity.
                    RenewalNextStatementRequestEntity(
                        paymentTypeInfo = it.paymentTypeInfo,
                        pageNo = it.pageNo,
                        userNameInfo = it.userNameInfo
                    )
                },
                statements = response.statements.map {
                    // The response's description field is stored as the entity's name. The other
                    // fields keep their names.
                    RenewalStatementEntity(
                        price = it.price,
                        name = it.description,
                        dateOfUse = it.dateOfUse,
                        paymentType = it.paymentType,
                        paymentTypeDetail = it.paymentTypeDetail,
                        buyer = it.buyer
                    )
                }
            )
        }
    }
}
