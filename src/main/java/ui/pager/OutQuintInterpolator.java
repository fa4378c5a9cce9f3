/*
 * Eases an animation out with a quintic curve that moves fast at the start and flattens near the
 * end.
 */
package ui.pager;

import android.view.animation.Interpolator;

public final class OutQuintInterpolator implements Interpolator {

    public final int type;

    public OutQuintInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.type) {
            case 0:
                // Every branch computes (input - 1)^5 + 1, so type does not change the result: an
                // input of 0.5 gives 1 - 0.03125 = 0.96875.
                float t0 = input - 1.0f;
                return (t0 * t0 * t0 * t0 * t0) + 1.0f;
            case 1:
                float t1 = input - 1.0f;
                return (t1 * t1 * t1 * t1 * t1) + 1.0f;
            default:
                float t2 = input - 1.0f;
                return (t2 * t2 * t2 * t2 * t2) + 1.0f;
        }
    }
}
