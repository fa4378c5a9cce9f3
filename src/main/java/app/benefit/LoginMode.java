package app.benefit;

public enum LoginMode {
    OUTER_SITE,
    SEAMLESS;

    /**
     * A single companion instance is created when the class loads.
     */
    public static final LoginModeCompanion Companion = new LoginModeCompanion(null);

    /** The Kotlin companion object of this type; it has no members. */
    public static final class LoginModeCompanion {
        LoginModeCompanion(Object marker) {
        }
    }
}
