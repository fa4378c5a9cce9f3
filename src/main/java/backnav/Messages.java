/*
 * A static helper that stores two key-value pairs into a raw map in one call.
 */
package backnav;

import java.util.Map;

/**
 * Fills message tables two entries at a time.
 */
public final class Messages {

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private Messages() {
    }

    /** Puts firstKey to firstValue and secondKey to secondValue into map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(int firstKey, Map map, Object firstValue, int secondKey, Object secondValue) {
        // Keys are boxed to Integer; if secondKey equals firstKey, secondValue overwrites
        // firstValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
