/*
 * Mapper that casts the data to ByteBuffer and pairs it with the options in a ByteBufferFetcher;
 * data of any other type throws ClassCastException.
 */
package image.load;

import java.nio.ByteBuffer;

import coil.request.FetchOptions;

public final class ByteBufferMapper implements Mapper {

    @Override
    public Fetcher map(Object data, FetchOptions fetchOptions) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new ByteBufferFetcher(byteBuffer, fetchOptions);
    }
}
