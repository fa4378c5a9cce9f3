package ui.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Layout parameters that should be supplied for views added to a  PagerView.
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    /**
     * Boolean flag for decor views.
     */
    public boolean isDecor;

    public int gravity;

    public boolean needsMeasure;

    public float widthFactor = 0.f;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, PagerView.LAYOUT_ATTRS);
        // Attribute index 0 of PagerView.LAYOUT_ATTRS is read as gravity, falling back to
        // Gravity.TOP when the attribute is absent.
        gravity = a.getInteger(0, Gravity.TOP);
        // The TypedArray must be recycled once read and is not touched afterwards.
        a.recycle();
    }

}
