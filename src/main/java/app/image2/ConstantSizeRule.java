/*
 * A SizeRule whose answer is fixed when it is built: matches and isAvailable both return the
 * enabled flag, whatever size is given.
 */
package app.image2;

import coil.size.Size;

public final class ConstantSizeRule implements SizeRule {
    public final boolean enabled;

    public ConstantSizeRule(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean matches(Size size) {
        return this.enabled;
    }

    @Override
    public final boolean isAvailable() {
        return this.enabled;
    }
}
