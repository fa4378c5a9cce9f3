/*
 * Contract for a holder that exposes a value and whether it has been initialized.
 */
package app.api.model;

public interface ValueHolder {
    Object getValue();

    boolean isInitialized();
}
