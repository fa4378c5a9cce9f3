/*
 * Static helpers that build message strings and hash steps: message-first concatenations, builder
 * appenders that return the text so far, and one hash step for doubles. They keep no state, so
 * calls can come in any order. The appenders write into the caller's builder, so the caller owns
 * that builder and sees every append.
 */
package Messages;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Small string and hash builders shared by generated toString, hashCode and binding-mapper code.
 */
public final class ToStringHelper {

    /**
     * No instances; every member is static.
     */
    private ToStringHelper() {
    }

    /** message followed by value, e.g. an invalid binding tag after its error text. */
    public static String concat(Object value, String message) {
        // String concatenation turns a null value into the text "null" rather than throwing.
        return message + value;
    }

    /** message followed by tag, as concat. */
    public static String withTag(Object tag, String message) {
        return message + tag;
    }

    /** message followed by value, as concat. */
    public static String format(Object value, String message) {
        return message + value;
    }

    /** Appends value and then the closing character, and returns the whole text. */
    public static String appendIntChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends name and then the separator, and returns the whole text. */
    public static String appendHeader(StringBuilder builder, String name, char separator) {
        builder.append(name);
        builder.append(separator);
        return builder.toString();
    }

    /** A builder that starts with text, for a value to be appended. */
    public static StringBuilder openValue(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** One step of a data class hash: (hash + the hash of value) times multiplier. */
    public static int combineDoubleHash(double value, int hash, int multiplier) {
        // Example: hash 7, value 0.0 (whose Double.hashCode is 0) and multiplier 31 give (7 + 0) *
        // 31 = 217. Int overflow wraps silently.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** The coroutine scope of the fragment's view lifecycle; name names the owner for messages. */
    public static LifecycleCoroutineScope getViewLifecycleScope(Fragment fragment, String name) {
        // Must be called while the fragment has a view, because getViewLifecycleOwner throws
        // IllegalStateException otherwise.
        return LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
    }
}
