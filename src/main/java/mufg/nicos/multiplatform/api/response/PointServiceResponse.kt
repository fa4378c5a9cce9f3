package mufg.nicos.multiplatform.api.response

import app.api.descriptors.ScrapingErrorType
import kotlinx.serialization.Serializable

/**
 * Which point services a card summary offers, and the scraping error met while reading them.
 */
@Serializable
data class PointServiceResponse(
    val isPointMeijin: Boolean,
    val isViasoEShop: Boolean,
    val scrapingErrorType: ScrapingErrorType? = null,
)
