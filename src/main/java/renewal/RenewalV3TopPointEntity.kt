/*
 * Holds optional point info and an optional scraping error type; both default to null.
 */
package renewal

import renewal.ScrapingErrorType

data class RenewalV3TopPointEntity(
    val pointInfo: RenewalV3TopPointInfoEntity? = null,
    val scrapingErrorType: ScrapingErrorType? = null,
)
