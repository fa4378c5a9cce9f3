/*
 * Describes a PagerView to accessibility services and carries out their scroll requests. Both
 * initializers report the pager as scrollable only when its adapter has more than one page. The
 * node info offers forward and backward actions, and performAccessibilityAction turns each one
 * into a move of currentItem by one.
 */
package ui.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeInfo;
import viewcompat.AccessibilityDelegateBase;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final PagerView pager;

    public PagerAccessibilityDelegate(PagerView pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(PagerView.class.getName());
        PagerDataAdapter adapter = pager.adapter;
        event.setScrollable(adapter != null && adapter.getCount() > 1);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            // For scroll events the item count is reported with currentItem as both the from and
            // the to index; with no adapter these fields are left unset.
            PagerDataAdapter currentAdapter = pager.adapter;
            if (currentAdapter != null) {
                event.setItemCount(currentAdapter.getCount());
                event.setFromIndex(pager.currentItem);
                event.setToIndex(pager.currentItem);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(PagerView.class.getName());
        PagerDataAdapter adapter = pager.adapter;
        info.setScrollable(adapter != null && adapter.getCount() > 1);
        // Direction 1 checks scrolling toward later pages and -1 toward earlier ones, as in
        // View.canScrollHorizontally, so each action is offered only when the pager can move that
        // way.
        if (pager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the first chance at the action, and only actions it leaves
        // unhandled reach the scroll cases.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                // The same check guards the move, so a request at the first or last page returns
                // false and currentItem is left unchanged.
                if (pager.canScrollHorizontally(1)) {
                    pager.setCurrentItem(pager.currentItem + 1);
                    return true;
                }
                return false;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                if (pager.canScrollHorizontally(-1)) {
                    pager.setCurrentItem(pager.currentItem - 1);
                    return true;
                }
                return false;
        }
        return false;
    }

}
