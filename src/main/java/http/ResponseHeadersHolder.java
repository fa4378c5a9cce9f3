/*
 * Exposes response headers as a HeadersBuilder through a single getter.
 */
package http;

public interface ResponseHeadersHolder {
    HeadersBuilder getHeaders();
}
