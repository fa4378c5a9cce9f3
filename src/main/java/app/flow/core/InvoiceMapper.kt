/*
 * Two conversions of the same InvoiceResponse. toRenewalInvoice builds the summary entity: amount,
 * status, payment date, the deadline's display text only, and the scraping error. toInvoiceEntity
 * builds the full entity, adding breakdown lines, statements, the change deadline with both its
 * values, and the month-on-month ratio. Status and scraping error go through the same shared
 * mappers in both, so the two entities agree on them. Optional parts stay null when the response
 * lacks them, and both lists are mapped element by element in their original order.
 */
package app.flow.core

import app.api.descriptors.Sign
import app.mapper.toConfirmationState
import app.mapper.toScrapingErrorType
import mufg.nicos.multiplatform.api.response.InvoiceResponse
import model.BreakdownEntity
import model.ChangeDeadlineEntity
import model.InvoiceEntity
import model.MomRatioEntity
import model.Polarity
import model.StatementEntity
import renewal.RenewalV3InvoiceEntity

/** The card's invoice response as the invoice entity holds it: each field to the one of its name. */
fun InvoiceResponse.toRenewalInvoice(): RenewalV3InvoiceEntity =
    RenewalV3InvoiceEntity(
        yearMonth = yearMonth,
        price = price,
        status = status.toConfirmationState(),
        paymentDate = paymentDate,
        changeDeadlineMessage = changeDeadline?.displayValue,
        error = scrapingErrorType?.toScrapingErrorType(),
    )

/** The card's invoice response with its breakdowns and statements, each field to the one of its name. */
fun InvoiceResponse.toInvoiceEntity(): InvoiceEntity =
    InvoiceEntity(
        yearMonth = yearMonth,
        price = price,
        status = status.toConfirmationState(),
        breakdowns = breakdowns.map { BreakdownEntity(displayName = it.displayName, value = it.value) },
        statements = statements.map {
            // Arguments are passed by position, so this order has to follow StatementEntity's
            // parameter order.
            StatementEntity(it.price, it.description, it.dateOfUse, it.paymentType, it.numberOfPayment, it.buyer)
        },
        paymentDate = paymentDate,
        changeDeadline = changeDeadline?.let { ChangeDeadlineEntity(displayValue = it.displayValue, value = it.value) },
        momRatio = momRatio?.let {
            // Only the sign is translated; the value passes through unchanged.
            MomRatioEntity(
                value = it.value,
                sign = when (it.sign) {
                    // This is an exhaustive when with no else branch, so a new Sign value fails
                    // compilation here instead of being mapped silently.
                    Sign.POSITIVE -> Polarity.POSITIVE
                    Sign.NEGATIVE -> Polarity.NEGATIVE
                    Sign.NONE -> Polarity.NONE
                }
            )
        },
        scrapingErrorType = scrapingErrorType?.toScrapingErrorType(),
    )
