package image.load;

import coil.request.FetchOptions;

/**
 * The shown implementations cast data to their own type, so each must receive only that type.
 */
public interface Mapper {

    /**
     * Creates a fetcher for the given data, or returns null if the data is not supported.
     */
    Fetcher map(Object data, FetchOptions fetchOptions);
}
