/*
 * Exposes one PassCodeResettingDefaultsHolder, created once with a null argument, as a shared
 * static constant.
 */
package app.core.flow;

public abstract class Defaults {
    public static final PassCodeResettingDefaultsHolder Default = new PassCodeResettingDefaultsHolder(null);
}
