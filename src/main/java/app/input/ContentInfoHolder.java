/*
 * Wraps a ContentHolder, which is either built from a content URI, a clip description and a link
 * URI, or passed in ready-made.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

import app.passcode.ContentHolder;

public final class ContentInfoHolder {

    public final ContentHolder holder;

    public ContentInfoHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.holder = new ContentHolder(uri, clipDescription, uri2);
    }

    public ContentInfoHolder(ContentHolder contentHolder) {
        this.holder = contentHolder;
    }
}
