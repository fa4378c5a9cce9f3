/*
 * Combines a string's hash code with an offset and a multiplier into one int.
 */
package app.cache;


public abstract class StringUtils {
    /**
     * Returns (str.hashCode() + startIndex) * c.
     */
    public static int findIndex(String str, int startIndex, int c) {
        // Example: "a" hashes to 97, so startIndex 3 and c 2 give 200. Large values wrap on int
        // overflow.
        return (str.hashCode() + startIndex) * c;
    }
}
