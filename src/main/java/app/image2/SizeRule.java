/*
 * Contract for a size check: whether a given Size matches, and whether the rule can currently
 * apply.
 */
package app.image2;

import coil.size.Size;

public interface SizeRule {
    boolean matches(Size size);

    boolean isAvailable();
}
