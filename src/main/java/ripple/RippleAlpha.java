package ripple;


/**
 * Alpha values of a ripple.
 *
 * @property draggedAlpha Alpha used when the ripple is dragged.
 * @property focusedAlpha Alpha used when the ripple is focused.
 * @property hoveredAlpha Alpha used when the ripple is hovered.
 * @property pressedAlpha Alpha used when the ripple is pressed.
 */
public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    /**
     * Combines the fields with factor 31 in declaration order; equal objects give equal hashes,
     * except when one holds 0.0 and the other -0.0.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.pressedAlpha) + (Float.hashCode(this.hoveredAlpha) + (Float.hashCode(this.focusedAlpha) + Float.hashCode(this.draggedAlpha) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        // Appends the last value and the closing parenthesis.
        return sb.append(this.pressedAlpha).append(')').toString();
    }
}
