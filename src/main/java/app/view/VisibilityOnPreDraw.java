/*
 * Pre-draw listener that, on its first callback, removes itself from the first view's tree
 * observer and makes both text views visible (0 is View.VISIBLE).
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class VisibilityOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final TextView firstView;
    public final TextView secondView;

    public VisibilityOnPreDraw(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.firstView;
        // Removed before the visibility changes so later frames don't run this again; it must have
        // been added to this same observer.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.setVisibility(0);
        this.secondView.setVisibility(0);
        return true;
    }
}
