/*
 * Serializable aggregate of a suggestion with optional point info, gift and shop lists, and a
 * scraping error type.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.ScrapingErrorType

/**
 * Only pointSuggestion has no default, so decoding input that lacks it fails.
 */
@Serializable
data class LorvaNoResponse(
    val pointSuggestion: LorvaNoSuggestionResponse,
    val point: LorvaNoInfoResponse? = null,
    val gifts: List<LorvaNoGiftResponse>? = null,
    val shops: List<LorvaNoHighRateShopResponse>? = null,
    val scrapingErrorType: ScrapingErrorType? = null
)
