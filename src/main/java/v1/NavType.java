/*
 * Base for argument types that write values into a Bundle, read them back by key and parse them
 * from strings; subclasses supply put, get and parseValue. The constructor fixes whether null is
 * allowed, and the shared SimpleNavType instances cover the common kinds. toString reports
 * getName, which returns a fixed label unless a subclass overrides it.
 */
package v1;

import android.os.Bundle;

public abstract class NavType {

    /**
     * Set once in the constructor; among the shared instances, only the Nullable-named ones pass
     * true.
     */
    public final boolean isNullableAllowed;

    public static final NavTypeCompanion Companion = new NavTypeCompanion(null);

    // Shared instances; the boolean allows null values, the int selects the value kind.
    public static final SimpleNavType IntType = new SimpleNavType(false, 5);

    public static final SimpleNavType NullableIntType = new SimpleNavType(true, 0);

    public static final SimpleNavType FloatArrayType = new SimpleNavType(false, 8);

    public static final SimpleNavType NullableLongType = new SimpleNavType(true, 4);

    public static final SimpleNavType LongType = new SimpleNavType(false, 1);

    public static final SimpleNavType DoubleType = new SimpleNavType(false, 7);

    public static final SimpleNavType NullableFloatType = new SimpleNavType(true, 2);

    public static final SimpleNavType BoolType = new SimpleNavType(false, 3);

    public static final SimpleNavType NullableBoolArrayType = new SimpleNavType(true, 10);

    public static final SimpleNavType NullableIntArrayType = new SimpleNavType(true, 9);

    public static final SimpleNavType NullableStringType = new SimpleNavType(true, 6);

    public NavType(final boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /**
     * Add value to a [Bundle] for this NavType.
     */
    public abstract void put(Bundle bundle, String key, Object value);

    public String getName() {
        return "nav_type";
    }

    @Override
    public final String toString() {
        return getName();
    }

    public abstract Object get(String key, Bundle bundle);

    /**
     * Parse value from String to an object of this NavType.
     */
    public abstract Object parseValue(String value);

    /**
     * Ignores defaultValue and parses the string alone, unless a subclass overrides this method.
     */
    public Object parseValueWithDefault(String value, Object defaultValue) {
        return parseValue(value);
    }
}
