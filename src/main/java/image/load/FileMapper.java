/*
 * Mapper that casts the data to File and returns a FileFetcher built from the file alone, without
 * the fetch options.
 */
package image.load;

import java.io.File;

import coil.request.FetchOptions;

public final class FileMapper implements Mapper {

    @Override
    public Fetcher map(Object data, FetchOptions fetchOptions) {
        File file = (File) data;
        return new FileFetcher(file);
    }
}
