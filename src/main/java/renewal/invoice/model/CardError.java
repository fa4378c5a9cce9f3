/*
 * Six error kinds across scraping and API sources, plus one shared ScrapingErrorMapper converter.
 */
package renewal.invoice.model;

public enum CardError {
    SCRAPING_WEB_ERROR,
    SCRAPING_SYSTEM_ERROR,
    SCRAPING_MAINTENANCE,
    API_ERROR,
    API_SYSTEM_ERROR,
    SCRAPING_TOO_MANY_STATEMENTS;

    public static final ScrapingErrorMapper converter = ScrapingErrorMapper.INSTANCE;
}
