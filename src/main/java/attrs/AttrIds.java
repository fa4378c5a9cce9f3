/*
 * Two static arrays of attribute resource ids, shared for lookup.
 */
package attrs;

// Styleable attribute id arrays
public abstract class AttrIds {
    public static final int[] attrIdsPrimary = {2130969166, 2130969630};
    public static final int[] attrIdsSecondary = {16842931, 2130969179, 2130969180, 2130969181, 2130969230, 2130969243, 2130969244};
}
