/*
 * Holds the one dialog style id in a static field named like its R.style entry; the private
 * constructor prevents instances.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.cr.R;

/**
 * Style resource ids of the account-opening dialogs.
 */
public final class StyleIds {

  private StyleIds() {}

  /**
   * Static but not final, like the other id holders of this package: each holds the value
   * R.style had when this class was first loaded.
   */
  public static int mufg_openaccount_Dialog = R.style.mufg_openaccount_Dialog;
}
