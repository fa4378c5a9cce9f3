/*
 * Enum pairing each content kind with a fixed lowercase string value.
 */
package app.analytics;

public enum ContentType {
    TEXT("text"),
    IMAGE("image");

    public final String value;

    ContentType(String value) {
        this.value = value;
    }
}
