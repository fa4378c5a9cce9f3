package net;

import java.util.LinkedHashSet;

/**
 * Holds a LinkedHashSet, which keeps insertion order and ignores duplicates.
 */
public final class FailedRouteSet {
    public final LinkedHashSet failedRoutes = new LinkedHashSet();
}
