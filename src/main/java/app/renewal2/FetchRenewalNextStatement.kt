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
    /**
     * The token is read on every invoke, so a repeated invoke always sends whichever token is
     * stored at that moment.
     */
    suspend operator fun invoke(): RenewalNextStatementEntity {
        val accessToken = repository.settingsManager.getAccessToken()
        return repository.api.getNextStatement(
            accessToken = accessToken,
            osType = repository.osType,
            appType = repository.appType,
            cardId = cardId,
            accountId = accountId,
            previousDate = previousDate,
            selectedDate = selectedDate,
            nextStatementId = nextStatementId
        ).let { response ->
            RenewalNextStatementEntity(
                request = response.request?.let {
                    RenewalNextStatementRequestEntity(
                        statementDate = it.statementDate,
                        paymentDate = it.paymentDate,
                        status = it.status
                    )
                },
                statementList = response.statementList.map {
                    RenewalStatementEntity(
                        price = it.price,
                        description = it.description,
                        dateOfUse = it.dateOfUse,
                        paymentTimes = it.paymentTimes,
                        bonusStatus = it.bonusStatus,
                        owner = it.owner
                    )
                }
            )
        }
    }
}
