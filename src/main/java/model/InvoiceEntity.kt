/*
 * Full billing for one year-month, with total, ConfirmationState, breakdowns and line statements.
 */
package model

import renewal.ScrapingErrorType

/**
 * paymentDate, changeDeadline, momRatio and scrapingErrorType may be null, while breakdowns and
 * statements are non-null lists that can be empty.
 */
data class InvoiceEntity(
    val yearMonth: String,
    val price: String,
    val status: ConfirmationState,
    val breakdowns: List<BreakdownEntity>,
    val statements: List<StatementEntity>,
    val paymentDate: String?,
    val changeDeadline: ChangeDeadlineEntity?,
    val momRatio: MomRatioEntity?,
    val scrapingErrorType: ScrapingErrorType?
)
