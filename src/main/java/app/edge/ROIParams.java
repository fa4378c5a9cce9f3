/*
 * Immutable float margins and size ratios for a region, compared with Float.compare, hashed and
 * printed in the order marginX, marginY, widthRatio, heightRatio.
 */
package app.edge;


public final class ROIParams {
    /**
     * Fields are declared in a different order from the constructor, whose argument order is the
     * one that counts.
     */
    public final float heightRatio;
    public final float marginX;
    public final float marginY;
    public final float widthRatio;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ROIParams) {
                ROIParams rOIParams = (ROIParams) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // matching Float.hashCode.
                if (Float.compare(this.marginX, rOIParams.marginX) != 0 || Float.compare(this.marginY, rOIParams.marginY) != 0 || Float.compare(this.widthRatio, rOIParams.widthRatio) != 0 || Float.compare(this.heightRatio, rOIParams.heightRatio) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 weights marginX most and heightRatio least, so equal values placed in
        // different fields usually hash differently.
        return Float.hashCode(this.heightRatio) + (Float.hashCode(this.widthRatio) + (Float.hashCode(this.marginY) + Float.hashCode(this.marginX) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("ROIParams(marginX=");
        sbU.append(this.marginX);
        sbU.append(", marginY=");
        sbU.append(this.marginY);
        sbU.append(", widthRatio=");
        sbU.append(this.widthRatio);
        sbU.append(", heightRatio=");
        return sbU.append(this.heightRatio).append(')').toString();
    }

    public ROIParams(float marginX, float marginY, float widthRatio, float heightRatio) {
        this.marginX = marginX;
        this.marginY = marginY;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
