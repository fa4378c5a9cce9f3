/*
 * Six system error kinds, split into scraping-related and API-related constants.
 */
package app.api.descriptors;

public enum SystemErrorType {
    SCRAPING_WEB_ERROR,
    SCRAPING_SYSTEM_ERROR,
    SCRAPING_MAINTENANCE,
    API_ERROR,
    API_SYSTEM_ERROR,
    SCRAPING_TOO_MANY_STATEMENTS;
}
