/*
 * Two server environments, each with a fixed uppercase label read through getValue.
 */
package config;

public enum ServerEnvironment {
    Testing("TEST"),
    Production("PRODUCTION");

    private final String value;

    ServerEnvironment(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
