/*
 * Holds a fixed array of integer attribute resource identifiers, shared as a static constant.
 */
package app.theme.attrs;

public abstract class AttrIds {
    public static final int[] themeAttrs = {
            16842948, 16842987, 16842993, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969177, 2130969515, 2130969595, 2130969611
    };
}
