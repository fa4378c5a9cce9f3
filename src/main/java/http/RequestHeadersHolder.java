/*
 * Exposes request headers as a PrimaryMarkerHolder through a single getter.
 */
package http;

public interface RequestHeadersHolder {
    PrimaryMarkerHolder getHeaders();
}
