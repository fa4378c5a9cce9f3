package app.benefit;

public enum LoginMode {
    OUTER_SITE,
    SEAMLESS;

    /**
     * A single companion instance is created when the class loads.
     */
    public static final LoginModeCompanion Companion = new LoginModeCompanion(null);
}
