/*
 * Supplies a fixed ripple color and an alpha set chosen by that color's luminance, each method
 * wrapping its work in its own composer group.
 */
package ripple;

import graphics.PackedColor;
import graphics.PointTopState;
import runtime.GroupComposer;
import runtime.Typography;
import runtime.TypographyHolder;

/** Ripple theme that picks its alpha values from the luminance of the default color. */
public final class DefaultRippleTheme implements RippleTheme {
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final long defaultColor(GroupComposer composer) {
        // Each return path closes the group with endGroup(false), keeping starts and ends balanced
        // for the composer.
        composer.startGroup(2042140174);
        Typography local = TypographyHolder.CURRENT;
        long color = PackedColor.DEFAULT_COLOR;
        PointTopState.luminance(color);
        composer.endGroup(false);
        return color;
    }

    @Override
    public final RippleAlpha rippleAlpha(GroupComposer composer) {
        composer.startGroup(-1629816343);
        Typography local = TypographyHolder.CURRENT;
        // Luminance above 0.5 selects PressedRippleAlpha (pressed 0.24); 0.5 or below selects
        // FocusedRippleAlpha (pressed 0.12).
        boolean isLightColor = PointTopState.luminance(PackedColor.DEFAULT_COLOR) > 0.5;
        RippleAlpha rippleAlpha = isLightColor ? RippleAlphaDefaults.PressedRippleAlpha : RippleAlphaDefaults.FocusedRippleAlpha;
        composer.endGroup(false);
        return rippleAlpha;
    }
}
