/*
 * A named point balance as text, with an optional ScrapingErrorType attached.
 */
package model

import renewal.ScrapingErrorType

data class PointEntity(
    val name: String,
    val value: String,
    val scrapingErrorType: ScrapingErrorType?
)
