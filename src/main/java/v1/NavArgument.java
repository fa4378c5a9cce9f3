/*
 * Mutable argument description: its type, whether null is allowed, a value, and a flag for whether
 * that value is present.
 */
package v1;

public final class NavArgument {

    public NavType type;
    public boolean nullable;
    public Object value;
    public boolean valuePresent;
}
