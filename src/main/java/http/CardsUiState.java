/*
 * Empty marker interface that exposes the shared SECOND marker as a constant.
 */
package http;

import util.EmptyMarker;

public interface CardsUiState extends EmptyMarker {
    Marker SECOND = Marker.SECOND;
}
