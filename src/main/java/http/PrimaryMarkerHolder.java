/*
 * Empty marker interface that exposes the shared FIRST marker as a constant.
 */
package http;

import util.EmptyMarker;

public interface PrimaryMarkerHolder extends EmptyMarker {
    Marker MARKER = Marker.FIRST;
}
