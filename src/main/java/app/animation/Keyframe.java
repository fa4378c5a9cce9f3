/*
 * Describes one animation segment: its start and end values, the frame range it covers, and
 * interpolators, either one shared interpolator or separate x and y ones. When a composition is
 * attached, getStartProgress and getEndProgress turn the frame range into fractions of the
 * composition's frame span and cache them. Without a composition the segment reports the full 0 to
 * 1 range. A keyframe with no interpolators reports itself static.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.composition.Composition;
import app.model.KeyValue;

public class Keyframe {
    public final Composition composition;
    public Float endFrame;
    public PointF endPoint;
    public float endProgress;
    public float endFrameCache = -3987645.8f;
    public int endFrameIndex = 784923401;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public PointF startPoint;
    public float startProgress;
    public float startFrameCache = -3987645.8f;
    public int startFrameIndex = 784923401;
    public final Object startValue;

    public Keyframe(Composition composition2, Object obj, Object obj2, Interpolator interpolator2, Interpolator interpolator3, Interpolator interpolator4, float start, Float end) {
        // Float.MIN_VALUE marks the progress fields as not computed yet; the two progress getters
        // test for it before calculating.
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition2;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator2;
        this.xInterpolator = interpolator3;
        this.yInterpolator = interpolator4;
        this.startFrame = start;
        this.endFrame = end;
    }

    public Keyframe(Composition composition2, Object obj, Object obj2, Interpolator interpolator3, Interpolator interpolator4, float start, Float end) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition2;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.xInterpolator = interpolator3;
        this.yInterpolator = interpolator4;
        this.startFrame = start;
        this.endFrame = end;
    }

    /**
     * Has no composition, so the progress getters return 0 and 1, and it has no interpolators, so
     * isStatic is true.
     */
    public Keyframe(KeyValue keyValue, KeyValue keyValue2) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = keyValue;
        this.endValue = keyValue2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses one value as both ends over the widest frame range, giving a static keyframe that never
     * changes value.
     */
    public Keyframe(Object obj) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The parameter named end becomes startFrame and t becomes endFrame, and only the shared
     * interpolator is set.
     */
    public Keyframe(Composition composition2, Object obj, Object obj2, Interpolator alpha, float end, Float t) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition2;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = alpha;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = end;
        this.endFrame = t;
    }

    /**
     * The result is computed once and kept, so later changes to the composition's frames are not
     * seen. For example, a composition spanning frames 0 to 100 and a keyframe from 25 to 75 give
     * 0.25 + 50/100 = 0.75. A null endFrame means the segment runs to the end, giving 1.0. If the
     * composition's start and end frames are equal, float division yields infinity or NaN, not an
     * exception.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                this.endProgress = ((this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame)) + startProgress;
            }
        }
        return this.endProgress;
    }

    /**
     * For example, a composition spanning frames 10 to 110 and startFrame 35 give (35 - 10) / 100
     * = 0.25. The value is cached like the end progress.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = this.composition.startFrame;
            this.startProgress = (this.startFrame - compositionStart) / (this.composition.endFrame - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null, as the KeyValue and single-value
     * constructors always leave them.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
