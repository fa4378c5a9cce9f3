package coil.request;

import android.view.View;

import kotlinx.coroutines.O_2;

/**
 * Delegate for view requests; neither argument is kept.
 */
public final class ViewRequestDelegate implements RequestDelegate {
    public ViewRequestDelegate(View view, O_2 job) {
    }
}
