/*
 * Element view of one map entry, exposing its Key and its value as a plain Object.
 */
package app.collections;

import elements.Element;

public interface MapEntry extends Element {
    Key getKey();
    Object getValue();
}
