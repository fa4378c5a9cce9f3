/*
 * Mutable holder of a single enabled flag, which is false until set.
 */
package v1;

public final class ToggleState {

    public boolean enabled;
}
