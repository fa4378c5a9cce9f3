package app.api.descriptors;

/**
 * Three error kinds: web system, scraping system, or maintenance.
 */
public enum ScrapingErrorType {

    WEB_SYSTEM_ERROR,
    SCRAPING_SYSTEM_ERROR,
    MAINTENANCE;
}
