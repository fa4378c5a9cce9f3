/*
 * Lets one handler serve several views without a separate listener class for each view.
 */
package callback;

import android.view.View;

/**
 * The data-binding compiler's click listener: forwards each click to its handler with the source
 * id it was created with.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Both fields are fixed at creation, so one instance keeps serving the same source id on every
     * click.
     */
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Passes the clicked view on unchanged, tagged with this listener's source id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
