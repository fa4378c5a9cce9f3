/*
 * Provides one shared marker object, reached through the static instance field.
 */
package app.api.model;

public final class NoValue {
    public static final NoValue instance = new NoValue();
}
