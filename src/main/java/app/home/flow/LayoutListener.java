package app.home.flow;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding3.HomeLayoutBinding;

import java.util.ArrayList;

/**
 * Global layout listener whose kind picks the target type: 0 a HomeLayoutBinding, 1 and any other
 * value a popup.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                {
                    // Fix the toolbar height to its first measured value.
                    HomeLayoutBinding binding = (HomeLayoutBinding) this.target;
                    // Removed first so the height is fixed once and setting layout params does not
                    // trigger this again.
                    binding.toolbarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredHeight = binding.toolbarView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = binding.toolbarView.getLayoutParams();
                    layoutParams.height = measuredHeight;
                    binding.toolbarView.setLayoutParams(layoutParams);
                    return;
                }
            case 1:
                {
                    androidx.appcompat.view.menu.i_2 popup = (androidx.appcompat.view.menu.i_2) this.target;
                    // Only acts while the popup reports true from a(); otherwise the layout pass
                    // is ignored.
                    if (popup.a()) {
                        ArrayList items = popup.i;
                        if (items.size() > 0 && !((androidx.appcompat.view.menu.h) items.get(0)).a.y) {
                            View anchor = popup.p;
                            // While the anchor is still shown every item is shown again; a hidden
                            // or missing anchor dismisses the popup instead.
                            if (anchor != null && anchor.isShown()) {
                                for (androidx.appcompat.view.menu.h item : (ArrayList<androidx.appcompat.view.menu.h>) items) {
                                    item.a.show();
                                }
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    androidx.appcompat.view.menu.G_2 popup = (androidx.appcompat.view.menu.G_2) this.target;
                    if (popup.a()) {
                        androidx.appcompat.widget.T0_2 listPopup = popup.i;
                        if (!listPopup.y) {
                            View anchor = popup.n;
                            // Same rule for a single list popup: show again on a visible anchor,
                            // otherwise dismiss.
                            if (anchor != null && anchor.isShown()) {
                                listPopup.show();
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
