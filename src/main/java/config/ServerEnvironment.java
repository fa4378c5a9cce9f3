package config;

import app.enums.EnumEntryList;
import app.util.TypeUtils;

/**
 * Each constant carries the string the server expects, and getValue returns that string.
 */
public enum ServerEnvironment {
    Testing("TEST"),
    Production("PRODUCTION");

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntryList $ENTRIES = TypeUtils.createEntries(values());

    private final String value;

    ServerEnvironment(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final EnvironmentJsonAdapter Companion = new EnvironmentJsonAdapter(null);
}
