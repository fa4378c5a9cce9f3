/*
 * Wraps a byte array in a ByteBuffer backed by that same array, ignoring the fetch options.
 */
package app.fetch;

import coil.request.FetchOptions;

import java.nio.ByteBuffer;

public final class ByteArrayConverter implements Converter {
    @Override
    public final Object convert(Object obj, FetchOptions fetchOptions) {
        return ByteBuffer.wrap((byte[]) obj);
    }
}
