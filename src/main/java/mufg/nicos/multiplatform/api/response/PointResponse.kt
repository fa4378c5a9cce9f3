package mufg.nicos.multiplatform.api.response

import app.api.descriptors.ScrapingErrorType
import kotlinx.serialization.Serializable

/**
 * A card summary's point balance: its name and value, and the scraping error met while reading it.
 */
@Serializable
data class PointResponse(
    val name: String,
    val value: String,
    val scrapingErrorType: ScrapingErrorType? = null,
)
