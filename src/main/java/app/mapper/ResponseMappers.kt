/*
 * Converts three API response enums into their entity counterparts. Each when is an exhaustive
 * expression with no else branch, so adding a constant to a response enum stops compilation until
 * it has a mapping. Each function is a pure one-to-one map with no fallback.
 */
package app.mapper

import auth.entity.CardBrand2
import model.ConfirmationState
import app.api.descriptors.CardBrand
import app.api.descriptors.InvoiceStatus
import app.api.descriptors.ScrapingErrorType as ScrapingErrorTypeResponse
import renewal.ScrapingErrorType

/**
 * The card summary response's enums as the card entities hold them, each value to the one of the
 * same name.
 */
fun CardBrand.toCardBrand(): CardBrand2 = when (this) {
    CardBrand.DC -> CardBrand2.DC
    CardBrand.MUFG -> CardBrand2.MUFG
    CardBrand.NICOS -> CardBrand2.NICOS
}

fun InvoiceStatus.toConfirmationState(): ConfirmationState = when (this) {
    InvoiceStatus.CONFIRMED -> ConfirmationState.CONFIRMED
    InvoiceStatus.UNCONFIRMED -> ConfirmationState.UNCONFIRMED
    InvoiceStatus.NONE -> ConfirmationState.NONE
}

/** The response names the scraping errors without the SCRAPING_ prefix of the entity's. */
fun ScrapingErrorTypeResponse.toScrapingErrorType(): ScrapingErrorType = when (this) {
    // This is the one pair whose names differ in more than the prefix: WEB_SYSTEM_ERROR becomes
    // SCRAPING_WEB_ERROR.
    ScrapingErrorTypeResponse.WEB_SYSTEM_ERROR -> ScrapingErrorType.SCRAPING_WEB_ERROR
    ScrapingErrorTypeResponse.SCRAPING_SYSTEM_ERROR -> ScrapingErrorType.SCRAPING_SYSTEM_ERROR
    ScrapingErrorTypeResponse.MAINTENANCE -> ScrapingErrorType.SCRAPING_MAINTENANCE
}
