/*
 * Builds four-corner radius values as DpValue objects from floats converted by
 * TypeUtils.toDimension.
 */
package app.shape;

import util.TypeUtils;

public abstract class CornerRadii {

    static {
        Percentage half = new Percentage(50);
        new DpValue(half, half, half, half);
    }

    /**
     * For example, uniform(8f) converts 8 once and uses the same Dimension for all four corners.
     */
    public static final DpValue uniform(float f) {
        Dimension c = TypeUtils.toDimension(f);
        return new DpValue(c, c, c, c);
    }

    public static final void fromEdges(float f, float f2, float f3, float f4) {
        new DpValue(TypeUtils.toDimension(f), TypeUtils.toDimension(f2), TypeUtils.toDimension(f3), TypeUtils.toDimension(f4));
    }
}
