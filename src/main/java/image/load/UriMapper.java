/*
 * Mapper that returns an AssetUriFetcher only for URIs that ImageUtils reports as asset URIs. For
 * any other URI it returns null, which marks that URI as unsupported.
 */
package image.load;

import android.net.Uri;

import coil.request.FetchOptions;
import app.image2.ImageUtils;

public final class UriMapper implements Mapper {

    @Override
    public final Fetcher map(Object data, FetchOptions fetchOptions) {
        Uri uri = (Uri) data;
        return !ImageUtils.isAssetUri(uri) ? null : new AssetUriFetcher(uri, fetchOptions);
    }
}
