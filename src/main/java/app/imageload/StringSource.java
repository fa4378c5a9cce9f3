/*
 * Marks a source built from a string; the string itself is not kept.
 */
package app.imageload;

import androidx.annotation.NonNull;

public final class StringSource extends EmptyMarker {
    public StringSource(@NonNull String str) {}
}
