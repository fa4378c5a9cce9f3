/*
 * A single shared object, reached through instance, whose toString prints "kotlin.Unit".
 */
package app.api.model;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
