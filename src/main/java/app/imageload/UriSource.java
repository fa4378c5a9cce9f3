/*
 * Marks a source built from a Uri; the Uri itself is not kept.
 */
package app.imageload;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class UriSource extends EmptyMarker {
    public UriSource(@NonNull Uri uri) {}
}
