package app.benefit;

public enum ErrorType {
    WEB_SYSTEM_ERROR,
    SCRAPING_SYSTEM_ERROR,
    MAINTENANCE;

    /**
     * A single companion instance is created when the class loads.
     */
    public static final ErrorTypeCompanion Companion = new ErrorTypeCompanion(null);

    /** The Kotlin companion object of this type; it has no members. */
    public static final class ErrorTypeCompanion {
        ErrorTypeCompanion(Object marker) {
        }
    }
}
