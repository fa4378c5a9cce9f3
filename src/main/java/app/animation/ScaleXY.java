/*
 * Mutable pair of x and y scale factors, defaulting to 1 by 1.
 */
package app.animation;

public final class ScaleXY {

    public float x;

    public float y;

    public ScaleXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return this.x + "x" + this.y;
    }

    public ScaleXY() {
        this(1.0f, 1.0f);
    }
}
