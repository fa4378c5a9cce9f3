/*
 * Splits the attribute ids into three public arrays: five ids in the first, and one each in the
 * other two.
 */
package v1;

// Styleable attribute id arrays.
public abstract class StyleableIds {

    public static final int[] primaryAttrs = { 16842755, 2130968578, 2130968910, 2130968911, 2130969683 };

    public static final int[] secondaryAttrs = { 2130969424 };

    public static final int[] tertiaryAttrs = { 2130969080 };
}
