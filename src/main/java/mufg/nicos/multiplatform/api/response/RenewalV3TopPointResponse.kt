package mufg.nicos.multiplatform.api.response

import app.api.descriptors.ScrapingErrorType
import kotlinx.serialization.Serializable

/**
 * A card's point block on the card top screen and the scraping error met while reading it; either,
 * both or neither may be present.
 */
@Serializable
data class RenewalV3TopPointResponse(
    val pointInfo: RenewalV3TopPointInfoResponse? = null,
    val scrapingErrorType: ScrapingErrorType? = null,
)
