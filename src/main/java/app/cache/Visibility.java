/*
 * Two visibility states, each carrying a one-character string code returned by getValue.
 */
package app.cache;

public enum Visibility {
    Show("0"),
    Hide("1");

    private final String value;

    Visibility(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
