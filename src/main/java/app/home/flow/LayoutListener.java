package app.home.flow;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding3.HomeLayoutBinding;

/**
 * Global layout listener whose kind picks the target type: 0 a HomeLayoutBinding. (Kinds 1 and up,
 * copies of appcompat's own menu popup listeners, were removed: only appcompat's copy runs.)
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
        }
    }
}
