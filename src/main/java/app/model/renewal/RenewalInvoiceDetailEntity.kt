/*
 * Bundles one yearMonth's price, confirmation state, breakdowns and statements with optional
 * payment date, deadline, ratio, error and next-statement request.
 */
package app.model.renewal

import model.BreakdownEntity
import model.ChangeDeadlineEntity
import model.ConfirmationState
import model.MomRatioEntity
import model.RenewalStatementEntity
import renewal.ScrapingErrorType

/**
 * The last five properties default to null, so a constructor call may omit any of them.
 */
data class RenewalInvoiceDetailEntity(
    val yearMonth: String,
    val price: String,
    val status: ConfirmationState,
    val breakdowns: List<BreakdownEntity>,
    val statements: List<RenewalStatementEntity>,
    val isVisibleButton: Boolean,
    val paymentDate: String? = null,
    val changeDeadline: ChangeDeadlineEntity? = null,
    val momRatio: MomRatioEntity? = null,
    val error: ScrapingErrorType? = null,
    val nextStatementRequestModel: RenewalNextStatementRequestEntity? = null
)
