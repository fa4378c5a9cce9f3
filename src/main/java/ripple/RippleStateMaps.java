package ripple;

import java.util.LinkedHashMap;

/** Two maps holding ripple states. */
public final class RippleStateMaps {
    /**
     * LinkedHashMap keeps insertion order when iterated.
     */
    public final LinkedHashMap entriesByKey = new LinkedHashMap();
    public final LinkedHashMap entriesByValue = new LinkedHashMap();
}
