/*
 * Maps six roles of an eye outline (two tails, four corners) to positions in a landmark point
 * list. EyeRegionAnalyzer reads its points through one of these to build the eye's bounding box.
 * Two instances are equal only when all six positions match.
 */
package app.edge;


public final class EyeCoordinateIndex {
    /**
     * Each field is a position in a point list, not a coordinate; it must be a valid index into
     * the list it is used with.
     */
    public final int leftTail;
    public final int rightTail;
    public final int topLeftCorner;
    public final int topRightCorner;
    public final int bottomLeftCorner;
    public final int bottomRightCorner;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EyeCoordinateIndex) {
                EyeCoordinateIndex eyeCoordinateIndex = (EyeCoordinateIndex) obj;
                if (this.leftTail != eyeCoordinateIndex.leftTail || this.rightTail != eyeCoordinateIndex.rightTail || this.topLeftCorner != eyeCoordinateIndex.topLeftCorner || this.topRightCorner != eyeCoordinateIndex.topRightCorner || this.bottomLeftCorner != eyeCoordinateIndex.bottomLeftCorner || this.bottomRightCorner != eyeCoordinateIndex.bottomRightCorner) {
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
        // Horner-style fold with multiplier 31, leftTail weighted most: leftTail 1 and the rest 0
        // gives 31^5 = 28629151, while bottomRightCorner 1 and the rest 0 gives 1.
        return Integer.hashCode(this.bottomRightCorner) + (Integer.hashCode(this.bottomLeftCorner) + (Integer.hashCode(this.topRightCorner) + (Integer.hashCode(this.topLeftCorner) + (Integer.hashCode(this.rightTail) + Integer.hashCode(this.leftTail) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("EyeCoordinateIndex(leftTail=");
        sbU.append(this.leftTail);
        sbU.append(", rightTail=");
        sbU.append(this.rightTail);
        sbU.append(", topLeftCorner=");
        sbU.append(this.topLeftCorner);
        sbU.append(", topRightCorner=");
        sbU.append(this.topRightCorner);
        sbU.append(", bottomLeftCorner=");
        sbU.append(this.bottomLeftCorner);
        sbU.append(", bottomRightCorner=");
        return Messages.ToStringHelper.appendIntChar(sbU, this.bottomRightCorner, ')');
    }

    /**
     * Argument order is leftTail, rightTail, topLeftCorner, topRightCorner, bottomLeftCorner,
     * bottomRightCorner; swapping two ints compiles silently.
     */
    public EyeCoordinateIndex(int leftTail, int rightTail, int topLeftCorner, int topRightCorner, int bottomLeftCorner, int bottomRightCorner) {
        this.leftTail = leftTail;
        this.rightTail = rightTail;
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
    }
}
