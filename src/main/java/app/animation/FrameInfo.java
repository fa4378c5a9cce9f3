/*
 * Mutable holder of public fields for one point in a keyframe animation. Unset fields stay zero or
 * null, so each must be filled before it is read.
 */
package app.animation;

/**
 * The frame that FrameValueProvider.getValueAt describes to getValue: the keyframe's start and end
 * frames and values, and the progress through it and through the whole animation.
 */
public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float keyframeProgress;
    public float linearCurrentKeyframeProgress;
    public float overallProgress;
}
