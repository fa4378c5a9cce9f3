/*
 * Layout params that carry an angle value read from XML attributes, with 0 as the default. The
 * copy constructor keeps only the base params, so its angle stays 0.
 */
package jp.branovo.bk.openaccount.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import jp.branovo.bk.openaccount.OpenAccountAttrs;

@SuppressLint("Recycle")
public final class LandscapeLayoutParams extends ViewGroup.LayoutParams {

    private int mAngle;

    public LandscapeLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public LandscapeLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);

        // Get value from Attribute
        TypedArray a = c.obtainStyledAttributes(attrs, OpenAccountAttrs.mufg_openaccount_CustomLandscapeLayout_Layout);
        // Reads the angle from the custom layout attribute set; 0 is used when the attribute is
        // absent.
        mAngle = a.getInt(OpenAccountAttrs.mufg_openaccount_CustomLandscapeLayout_Layout_mufg_openaccount_layout_angle, 0);
    }

    public static int getAngle(LandscapeLayoutParams p) {
        return p.mAngle;
    }
}
