/*
 * A static initializer builds lookup tables indexed by enum ordinal that map constants to branch
 * numbers starting at 1. Only the ImageView.ScaleType table is published, as SCALE_TYPE_ORDINALS.
 * The ScaleMode and SizeKind tables are filled and then left local.
 */
package app.image2;

import android.widget.ImageView;

import imagesize.SizeKind;

import scaling.ScaleMode;

public abstract class ScaleTypeMapping {

    public static final int[] SCALE_TYPE_ORDINALS;

    static {
        // Each entry is written inside its own try, so a failure leaves only that slot at 0.
        int[] scaleModes = new int[ScaleMode.values().length];
        try {
            scaleModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // FIT_START maps to 1, FIT_CENTER to 2, FIT_END to 3 and CENTER_INSIDE to 4; every other
        // ScaleType stays 0.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        SCALE_TYPE_ORDINALS = scaleTypes;
        int[] sizeKinds = new int[SizeKind.values().length];
        try {
            sizeKinds[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeKinds[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
