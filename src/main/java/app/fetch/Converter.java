/*
 * Turns one input object into another, given Coil fetch options.
 */
package app.fetch;

import coil.request.FetchOptions;

public interface Converter {
    Object convert(Object obj, FetchOptions fetchOptions);
}
