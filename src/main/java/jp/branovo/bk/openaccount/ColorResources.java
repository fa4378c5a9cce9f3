/*
 * Exposes the four text colours of the account-opening dialogs, black, dark gray, error red and
 * white, as static int fields named after their R.color entries.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.cr.R;

/**
 * Colour resource ids of the account-opening dialogs.
 */
public final class ColorResources {

  /**
   * No instances; the class only groups static fields.
   */
  private ColorResources() {}

  /**
   * Static but not final, like the other id holders of this package: each holds the value
   * R.color had when this class was first loaded.
   */
  public static int mufg_openaccount_text_black = R.color.mufg_openaccount_text_black;
  public static int mufg_openaccount_text_dark_gray = R.color.mufg_openaccount_text_dark_gray;
  public static int mufg_openaccount_text_error_red = R.color.mufg_openaccount_text_error_red;
  public static int mufg_openaccount_text_white = R.color.mufg_openaccount_text_white;
}
