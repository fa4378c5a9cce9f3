/*
 * Marker type that adds no methods to BuilderMarker and serves only as a type tag.
 */
package http;

import util.BuilderMarker;

public interface AccountCreateCallback extends BuilderMarker {
}
