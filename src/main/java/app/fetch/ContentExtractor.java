/*
 * Returns the url field of an HttpAddress input; any other input type throws ClassCastException.
 */
package app.fetch;

import http.HttpAddress;

import coil.request.FetchOptions;

public final class ContentExtractor implements Converter {
    @Override
    public final Object convert(Object obj, FetchOptions fetchOptions) {
        return ((HttpAddress) obj).url;
    }
}
