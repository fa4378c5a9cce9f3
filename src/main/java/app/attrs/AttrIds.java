/*
 * Groups int attribute id arrays for toolbar, text, list, icon and view attributes as public
 * constants. The arrays are only declared here, and toolbarAttrs and viewAttrs share one id value.
 */
package app.attrs;

// Styleable attribute id arrays.
public abstract class AttrIds {
   public static final int[] toolbarAttrs = new int[]{
      16842960, 2130968923, 2130968979, 2130968989, 2130969173, 2130969476, 2130969477,
      2130969478, 2130969479, 2130969480, 2130969514
   };
   public static final int[] textAttrs = new int[]{
      16842755, 16843245, 2130968635, 2130969434
   };
   public static final int[] listAttrs = new int[]{
      16844014, 2130968578, 2130969364, 2130969829
   };
   public static final int[] iconAttrs = new int[]{
      2130969614
   };
   public static final int[] viewAttrs = new int[]{
      16842753, 16842960, 2130969520
   };
}
