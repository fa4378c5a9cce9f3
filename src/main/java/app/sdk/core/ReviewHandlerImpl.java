/*
 * ReviewHandler whose createReviewHandler only forwards the context and activity to
 * SdkFacade.clearDataDone.
 */
package app.sdk.core;

import android.app.Activity;
import android.content.Context;
import app.review.ReviewHandler;

public final class ReviewHandlerImpl implements ReviewHandler {
    @Override // app.review.ReviewHandler
    public final void createReviewHandler(Context context, Activity activity) {
        SdkFacade.clearDataDone(context, activity);
    }
}
