/*
 * Holds shared ripple constants, all created once in the static initializer.
 */
package ripple;

import runtime.ComposerUtilsKt;
import runtime.LazyValue;

/** Default ripple alpha values. */
public abstract class RippleAlphaDefaults {
    public static final LazyValue DefaultRippleShape;
    public static final RippleAlpha PressedRippleAlpha;
    public static final RippleAlpha FocusedRippleAlpha;

    static {
        DefaultRippleShape = ComposerUtilsKt.staticLocalOf(RippleThemeProvider.INSTANCE);
        // Argument order is dragged, focused, hovered, pressed, so here pressed is 0.24 and
        // hovered 0.08.
        PressedRippleAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        FocusedRippleAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        new RippleAlpha(0.08f, 0.12f, 0.04f, 0.10f);
    }
}
