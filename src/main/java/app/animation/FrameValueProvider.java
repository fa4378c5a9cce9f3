/*
 * Supplies a value for an animation frame: getValueAt loads the keyframe bounds, values and
 * progress into one reused frame object and passes it to getValue, which returns the fixed value
 * given at construction (null for the no-argument form).
 */
package app.animation;

public class FrameValueProvider {
    public final FrameInfo frame;
    public final Object value;

    public FrameValueProvider() {
        this.frame = new FrameInfo();
        this.value = null;
    }

    public FrameValueProvider(Object obj) {
        this.frame = new FrameInfo();
        this.value = obj;
    }

    public Object getValue(FrameInfo frameInfo) {
        return this.value;
    }

    public final Object getValueAt(float startFrame, float endFrame, Object startValue, Object endValue, float keyframeProgress, float linearCurrentKeyframeProgress, float overallProgress) {
        // The same frame object is overwritten on every call, so a caller must not keep it across
        // calls.
        FrameInfo frame = this.frame;
        frame.startFrame = startFrame;
        frame.endFrame = endFrame;
        frame.startValue = startValue;
        frame.endValue = endValue;
        frame.keyframeProgress = keyframeProgress;
        frame.linearCurrentKeyframeProgress = linearCurrentKeyframeProgress;
        frame.overallProgress = overallProgress;
        return getValue(frame);
    }
}
