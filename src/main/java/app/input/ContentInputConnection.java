/*
 * Wraps an InputConnection so that content committed by an input method is delivered through the
 * view's receive-content path. commitContent wraps the InputContentInfo and requests read
 * permission when the flags ask for it. It then packs the content URI, the description, the link
 * URI and the extras into a payload and hands it to the view held by the callback adapter. A null
 * result returns true; otherwise the call falls through to the wrapped connection.
 */
package app.input;

import app.home.flow.CallbackAdapter;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.C_2;

import app.passcode.ContentHolder;

import viewcompat.ContentBuilder;
import viewcompat.ContentBuilderImpl;
import viewcompat.ContentPayload;
import viewcompat.ViewCompatHelper;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final CallbackAdapter callbackAdapter;

    public ContentInputConnection(InputConnection inputConnection, CallbackAdapter callbackAdapter) {
        // Passing false makes the wrapper immutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.callbackAdapter = callbackAdapter;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInfoHolder contentInfoHolder = inputContentInfo == null ? null : new ContentInfoHolder(new ContentHolder(inputContentInfo, 23));
        CallbackAdapter callbackAdapter = this.callbackAdapter;
        Bundle bundle2;
        // Bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. If requesting that permission fails,
        // the original arguments go straight to the wrapped connection. The caller's bundle is
        // copied before the InputContentInfo is added to it, so the caller's own bundle is not
        // modified.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) contentInfoHolder.holder.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) contentInfoHolder.holder.value);
        } else {
            bundle2 = bundle;
        }
        ClipData clipData = new ClipData(((InputContentInfo) contentInfoHolder.holder.value).getDescription(), new ClipData.Item(((InputContentInfo) contentInfoHolder.holder.value).getContentUri()));
        ContentBuilder contentBuilder = new ContentBuilder(clipData, 2);
        Uri linkUri = ((InputContentInfo) contentInfoHolder.holder.value).getLinkUri();
        ContentBuilderImpl builderImpl = contentBuilder.impl;
        builderImpl.setLinkUri(linkUri);
        builderImpl.setExtras(bundle2);
        ContentPayload payload = builderImpl.build();
        if (ViewCompatHelper.performReceiveContent((C_2) callbackAdapter.view, payload) == null) {
            return true;
        }
        // The wrapped connection receives the original, unmodified arguments.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
