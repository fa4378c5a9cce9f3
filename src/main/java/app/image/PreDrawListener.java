/*
 * Waits for an owner's layout result before drawing: on each pre-draw pass it reads the owner's
 * result, and once one exists it detaches itself and resumes the stored continuation with that
 * result.
 */
package app.image;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.m_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final EventItem owner;
    public final ViewTreeObserver observer;
    public final m_2 continuation;

    public PreDrawListener(EventItem eventItem, ViewTreeObserver viewTreeObserver, m_2 continuation) {
        this.owner = eventItem;
        this.observer = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        EventItem owner = this.owner;
        LayoutResult result = owner.getResult();
        if (result != null) {
            ViewTreeObserver observer = this.observer;
            // A ViewTreeObserver that is no longer alive throws when used, so removal goes through
            // the view's current observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The flag ensures at most one resume, even if another pre-draw arrives before removal
            // takes effect.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(result);
            }
        }
        // Returning true lets every draw proceed, also while the result is still null.
        return true;
    }
}
