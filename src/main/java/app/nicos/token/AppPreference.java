/*
 * Keys for stored app settings, each paired with the value to use when nothing has been stored
 * yet.
 */
package app.nicos.token;

public enum AppPreference {
    IS_FIRST_TIME_INSTALL(Boolean.TRUE),
    LOGIN_REQUIRED(Boolean.FALSE),
    LOGIN_STATUS("NEEDS_TERMS"),
    USE_PASSCODE(Boolean.TRUE),
    BIOMETRICS_STATUS("NONE"),
    PASSCODE(""),
    SHOW_TUTORIAL(Boolean.FALSE),
    DEFAULT_CARD_ID(""),
    NICOS_ACCESS_TOKEN(""),
    NICOS_REFRESH_TOKEN(""),
    DEVICE_TOKEN(""),
    IS_SIMPLIFICATION(Boolean.FALSE);
    
    /**
     * Holds either a Boolean or a String, so readers must cast it to the type their key uses.
     */
    public final Object defaultValue;

    private AppPreference(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
