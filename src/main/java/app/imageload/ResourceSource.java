/*
 * Resource image source that keeps only its size; the tag and id are discarded.
 */
package app.imageload;

import androidx.annotation.NonNull;

public final class ResourceSource extends EmptyMarker {
    public final int size;

    public ResourceSource(@NonNull String tag, int resId, int size) {
        this.size = size;
    }
}
