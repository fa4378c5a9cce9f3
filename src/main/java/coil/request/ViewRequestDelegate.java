/*
 * Delegate whose constructor accepts a view and job but stores neither.
 */
package coil.request;

import android.view.View;

import kotlinx.coroutines.Job;

public final class ViewRequestDelegate implements RequestDelegate {
    public ViewRequestDelegate(View view, Job job) {
    }
}
