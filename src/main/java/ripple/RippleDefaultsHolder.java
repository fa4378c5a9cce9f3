/*
 * Holds a shared tween spec and a composable helper that remembers a bounded RippleIndication
 * across recompositions.
 */
package ripple;

import animation.DisplayTransactionTypeList;
import animation.TweenAnimationSpec;
import dp.ColorHolder;
import graphics.PackedColor;
import runtime.ComposerUtilsKt;
import runtime.EmptySlot;
import runtime.GroupComposer;
import runtime.LazyCallback;
import runtime.Typography;
import runtime.TypographyHolder;

public abstract class RippleDefaultsHolder {
    public static final TweenAnimationSpec DefaultRippleMargin = new TweenAnimationSpec(15, 0, DisplayTransactionTypeList.DEFAULT, 2, null);

    /** Returns the remembered bounded ripple, created again when its inputs change. */
    public static final RippleIndication rememberRippleSpec(GroupComposer composer) {
        composer.startGroup(1635163520);
        float radius = ColorHolder.UNSET;
        long color = PackedColor.UNSET_COLOR;
        Typography local = TypographyHolder.CURRENT;
        // The color is not a key of the remembered value; it reaches the indication only through
        // colorState, so a new color alone does not rebuild it.
        LazyCallback colorState = ComposerUtilsKt.rememberUpdatedState(new PackedColor(color), composer);
        ColorHolder radiusValue = new ColorHolder(radius);
        composer.startGroup(511388516);
        // The non-short-circuit | makes both changed checks run on every pass, so the composer
        // sees the same sequence of checks each time; the indication is rebuilt when either
        // reports a change or nothing is stored yet.
        boolean changed = composer.changed(Boolean.TRUE) | composer.changed(radiusValue);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptySlot.VALUE) {
            remembered = new RippleIndication(true, radius, colorState, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        RippleIndication rippleIndication = (RippleIndication) remembered;
        composer.endGroup(false);
        return rippleIndication;
    }
}
