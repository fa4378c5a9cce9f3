/*
 * Six error kinds, split between scraping-side and API-side failures.
 */
package renewal;

// スクレイピングエラータイプ
public enum ScrapingErrorType {
    SCRAPING_WEB_ERROR,
    SCRAPING_SYSTEM_ERROR,
    SCRAPING_MAINTENANCE,
    API_ERROR,
    API_SYSTEM_ERROR,
    SCRAPING_TOO_MANY_STATEMENTS;

    ScrapingErrorType() {
    }
}
