/*
 * Removes a pre-draw listener from a ViewPager2 when a given view is detached from its window, and
 * removes itself from that view in the same step. Attaching does nothing.
 */
package app.home.flow;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

public final class PreDrawRemover implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewPager2 pager;
    public final ViewTreeObserver.OnPreDrawListener listener;

    public PreDrawRemover(View view, ViewPager2 pager, ViewTreeObserver.OnPreDrawListener listener) {
        this.view = view;
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {}

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // Once this runs, later attach or detach events of the view no longer reach this listener,
        // so the removal happens only once.
        view.removeOnAttachStateChangeListener(this);
        // The pre-draw listener is removed from the pager's tree observer, not from the watched
        // view.
        pager.getViewTreeObserver().removeOnPreDrawListener(listener);
    }
}
