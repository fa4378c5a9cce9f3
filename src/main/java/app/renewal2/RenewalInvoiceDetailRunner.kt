/*
 * Loads the detail of one invoice and statement and maps the API response into a
 * RenewalInvoiceDetailEntity. The whole body, including the login check and the token read, sits
 * inside runWithTokenRecovery, so the token is read within the recovered block rather than
 * captured beforehand. The login state picks one of two detail endpoints that take identical
 * arguments, and both share the mapping below. Nullable parts of the response stay null in the
 * entity, and each response enum is translated through a when without an else, so new values must
 * be mapped before the code compiles.
 */
package app.renewal2

import app.api.descriptors.SystemErrorType
import app.api.descriptors.Sign
import app.api.descriptors.InvoiceStatus
import app.model.renewal.RenewalInvoiceDetailEntity
import app.model.renewal.RenewalNextStatementRequestEntity
import model.BreakdownEntity
import model.ChangeDeadlineEntity
import model.ConfirmationState
import model.MomRatioEntity
import model.Polarity
import model.RenewalStatementEntity
import mufg.nicos.multiplatform.api.response.RenewalInvoiceDetailResponse
import renewal.ScrapingErrorType

// Loads the invoice detail (full or simplified, depending on login state) with token recovery.
class RenewalInvoiceDetailRunner(
    private val context: RenewalDetailsRepository,
    private val invoiceId: String,
    private val statementId: String,
    private val withDetail: Boolean
) {
    suspend operator fun invoke(): RenewalInvoiceDetailEntity =
        context.nicosApiErrorRecovering.runWithTokenRecovery {
            val isSignedIn = context.settingsManager.isLoggedIn()
            val accessToken = context.settingsManager.getAccessToken()

            val response =
                if (isSignedIn.not()) {
                    // Taken when isLoggedIn returns false, and withDetail is forwarded as given.
                    context.renewalDetailsApi.getRenewalInvoiceDetailsResponse(
                        accessToken,
                        context.osType,
                        context.appType,
                        invoiceId,
                        statementId,
                        withDetail
                    )
                } else {
                    // Taken when isLoggedIn returns true, with the same arguments as the other
                    // branch.
                    context.renewalDetailsApi.callRenewalSimplifiedInvoiceDetailsApi(
                        accessToken,
                        context.osType,
                        context.appType,
                        invoiceId,
                        statementId,
                        withDetail
                    )
                }

            // As the last expression of the lambda, this entity is the block's result, which
            // invoke returns through runWithTokenRecovery.
            RenewalInvoiceDetailEntity(
                yearMonth = response.yearMonth,
                price = response.price,
                status = when (response.status) {
                    InvoiceStatus.CONFIRMED -> ConfirmationState.CONFIRMED
                    InvoiceStatus.UNCONFIRMED -> ConfirmationState.UNCONFIRMED
                    InvoiceStatus.NONE -> ConfirmationState.NONE
                },
                breakdowns = response.breakdowns.map {
                    BreakdownEntity(displayName = it.displayName, value = it.value)
                },
                statements = response.statements.map {
                    // The statement's description becomes the entity's name, and every other field
                    // is copied under the same name.
                    RenewalStatementEntity(
                        price = it.price,
                        name = it.description,
                        dateOfUse = it.dateOfUse,
                        paymentType = it.paymentType,
                        paymentTypeDetail = it.paymentTypeDetail,
                        buyer = it.buyer
                    )
                },
                isVisibleButton = response.isVisibleButton,
                paymentDate = response.paymentDate,
                changeDeadline = response.changeDeadline?.let { ChangeDeadlineEntity(displayValue = it.displayValue, value = it.value) },
                momRatio = response.momRatio?.let {
                    // Built only when the response has a ratio, with its Sign mapped to the
                    // Polarity of the same name, NONE included.
                    MomRatioEntity(
                        value = it.value,
                        sign = when (it.sign) {
                            Sign.POSITIVE -> Polarity.POSITIVE
                            Sign.NEGATIVE -> Polarity.NEGATIVE
                            Sign.NONE -> Polarity.NONE
                        }
                    )
                },
                error = response.error?.let {
                    // Each SystemErrorType, including both API variants, maps to the
                    // ScrapingErrorType of the same name, and a null error stays null.
                    when (it) {
                        SystemErrorType.SCRAPING_WEB_ERROR -> ScrapingErrorType.SCRAPING_WEB_ERROR
                        SystemErrorType.SCRAPING_SYSTEM_ERROR -> ScrapingErrorType.SCRAPING_SYSTEM_ERROR
                        SystemErrorType.SCRAPING_MAINTENANCE -> ScrapingErrorType.SCRAPING_MAINTENANCE
                        SystemErrorType.API_ERROR -> ScrapingErrorType.API_ERROR
                        SystemErrorType.API_SYSTEM_ERROR -> ScrapingErrorType.API_SYSTEM_ERROR
                        SystemErrorType.SCRAPING_TOO_MANY_STATEMENTS -> ScrapingErrorType.SCRAPING_TOO_MANY_STATEMENTS
                    }
                },
                nextStatementRequestModel = response.nextStatementRequestModel?.let {
                    // Present only when the response carries a next-statement request, and pageNo
                    // and the two info fields are copied unchanged.
                    RenewalNextStatementRequestEntity(
                        paymentTypeInfo = it.paymentTypeInfo,
                        pageNo = it.pageNo,
                        userNameInfo = it.userNameInfo
                    )
                }
            )

        }

}
