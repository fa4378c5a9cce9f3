package ripple;

import runtime.GroupComposer;

/**
 * Supplies the default color and the alpha values of ripples.
 */
public interface RippleTheme {
    /**
     * Returns the color as a packed long value.
     */
    long defaultColor(GroupComposer composer);

    RippleAlpha rippleAlpha(GroupComposer composer);
}
