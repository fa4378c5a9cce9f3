/*
 * Holds the styleable array and attribute index for reading a landscape child's layout angle out
 * of a TypedArray; the private constructor prevents instances.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.cr.R;

/**
 * Styleable ids of the account-opening layouts: the layout attributes of a landscape-rotated
 * child (LandscapeLayoutParams).
 */
public final class OpenAccountAttrs {

  private OpenAccountAttrs() {}

  /**
   * The attribute array to pass to obtainStyledAttributes.
   */
  public static int[] mufg_openaccount_CustomLandscapeLayout_Layout = R.styleable.mufg_openaccount_CustomLandscapeLayout_Layout;
  /**
   * Index of the angle attribute inside the array above.
   */
  public static int mufg_openaccount_CustomLandscapeLayout_Layout_mufg_openaccount_layout_angle = R.styleable.mufg_openaccount_CustomLandscapeLayout_Layout_mufg_openaccount_layout_angle;
}
