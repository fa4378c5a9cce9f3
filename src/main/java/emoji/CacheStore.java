/*
 * Keyed store contract: a membership test, a lookup by string, and an open call that returns a
 * CardBrandAction.
 */
package emoji;

import app.ui.DeferredAction;

public interface CacheStore {
    boolean contains(Object obj);

    Object get(String str);

    CardBrandAction open(String str, DeferredAction deferredAction);
}
