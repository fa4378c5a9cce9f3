/*
 * Exposes the shared DateZoneRegistry instance as the constant formats.
 */
package app.datetime;

public interface DateConstants {
    public static final DateZoneRegistry formats = DateZoneRegistry.INSTANCE;
}
