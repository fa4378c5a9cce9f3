/*
 * Holds five anim resource ids as public static fields for the screens to read.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.cr.R;

/**
 * Animation resource ids of the account-opening screen transitions and splash.
 */
public final class AnimIds {

  /**
   * Private, so the class is never instantiated; callers use only its static fields.
   */
  private AnimIds() {}

  /**
   * Static but not final, like the other id holders of this package: each holds the value
   * R.anim had when this class was first loaded.
   */
  public static int mufg_openaccount_slide_in_left = R.anim.mufg_openaccount_slide_in_left;
  /**
   * Assigning one of these fields changes it for every later reader in the process.
   */
  public static int mufg_openaccount_slide_in_right = R.anim.mufg_openaccount_slide_in_right;
  public static int mufg_openaccount_slide_out_left = R.anim.mufg_openaccount_slide_out_left;
  public static int mufg_openaccount_slide_out_right = R.anim.mufg_openaccount_slide_out_right;
  public static int mufg_openaccount_splash_anim = R.anim.mufg_openaccount_splash_anim;
}
