/*
 * Element view of a collection of entries whose forEachEntry method takes an EntryTransform to
 * apply over it.
 */
package app.collections;

import elements.Element;

public interface MapEntrySet extends Element {
    void forEachEntry(EntryTransform entryTransform);
}
