/*
 * Exposes the NavActions singleton through one static final field.
 */
package app.holders2;

public abstract class DefaultsHolder {
    public static final NavActions defaults = NavActions.INSTANCE;

}
