/*
 * Static holder for every layout id the account-opening screens and dialogs inflate, each field
 * named exactly like its R.layout entry, so callers write LayoutIds.name instead of R.layout.name.
 * The private constructor keeps the class from being instantiated.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.cr.R;

/**
 * Layout resource ids of the account-opening screens and dialogs.
 */
public final class LayoutIds {

  /**
   * No instances; only the static fields are used.
   */
  private LayoutIds() {}

  /**
   * Static but not final, like the other id holders of this package: each holds the value
   * R.layout had when this class was first loaded.
   */
  public static int mufg_openaccount_activity_main = R.layout.mufg_openaccount_activity_main;
  /**
   * The activity layouts: the main one above and the web view one here.
   */
  public static int mufg_openaccount_activity_webview = R.layout.mufg_openaccount_activity_webview;
  /**
   * Dialog layouts follow, down to the NFC My Number reading one; ShootTipsDialogs inflates that
   * last layout both for the NFC reading dialog and for the manual shooting tips.
   */
  public static int mufg_openaccount_dialog_alert = R.layout.mufg_openaccount_dialog_alert;
  public static int mufg_openaccount_dialog_alert_back = R.layout.mufg_openaccount_dialog_alert_back;
  public static int mufg_openaccount_dialog_alert_confirm = R.layout.mufg_openaccount_dialog_alert_confirm;
  public static int mufg_openaccount_dialog_alert_ok = R.layout.mufg_openaccount_dialog_alert_ok;
  public static int mufg_openaccount_dialog_connecting = R.layout.mufg_openaccount_dialog_connecting;
  public static int mufg_openaccount_dialog_dl_hp = R.layout.mufg_openaccount_dialog_dl_hp;
  public static int mufg_openaccount_dialog_dl_set = R.layout.mufg_openaccount_dialog_dl_set;
  public static int mufg_openaccount_dialog_license = R.layout.mufg_openaccount_dialog_license;
  public static int mufg_openaccount_dialog_my_hp = R.layout.mufg_openaccount_dialog_my_hp;
  public static int mufg_openaccount_dialog_my_number = R.layout.mufg_openaccount_dialog_my_number;
  public static int mufg_openaccount_dialog_my_set = R.layout.mufg_openaccount_dialog_my_set;
  public static int mufg_openaccount_dialog_nfc_driver_pin1 = R.layout.mufg_openaccount_dialog_nfc_driver_pin1;
  public static int mufg_openaccount_dialog_nfc_mynumber_reading = R.layout.mufg_openaccount_dialog_nfc_mynumber_reading;
  /**
   * The only fragment layout of the set.
   */
  public static int mufg_openaccount_fragment_license = R.layout.mufg_openaccount_fragment_license;
  /**
   * Screen layouts follow. Because these fields are not final, they are not compile-time
   * constants, so Java code cannot use them as switch case labels and must compare them with if.
   */
  public static int mufg_openaccount_screen_b133_face_serfie_shot_out_layout = R.layout.mufg_openaccount_screen_b133_face_serfie_shot_out_layout;
  public static int mufg_openaccount_screen_b133_liveness_serfie_shot = R.layout.mufg_openaccount_screen_b133_liveness_serfie_shot;
  public static int mufg_openaccount_screen_dl_back_shot = R.layout.mufg_openaccount_screen_dl_back_shot;
  public static int mufg_openaccount_screen_dl_front_shot = R.layout.mufg_openaccount_screen_dl_front_shot;
  public static int mufg_openaccount_screen_dl_thickness_shot = R.layout.mufg_openaccount_screen_dl_thickness_shot;
  public static int mufg_openaccount_screen_insurance_card_back_shot = R.layout.mufg_openaccount_screen_insurance_card_back_shot;
  public static int mufg_openaccount_screen_insurance_card_front_shot = R.layout.mufg_openaccount_screen_insurance_card_front_shot;
  /**
   * Entries are sorted by name, which is why the introduction screen sits between the shot
   * screens.
   */
  public static int mufg_openaccount_screen_introduction = R.layout.mufg_openaccount_screen_introduction;
  public static int mufg_openaccount_screen_mynumber_front_shot = R.layout.mufg_openaccount_screen_mynumber_front_shot;
  public static int mufg_openaccount_screen_mynumber_thickness_shot = R.layout.mufg_openaccount_screen_mynumber_thickness_shot;
  public static int mufg_openaccount_screen_passport_address_shot = R.layout.mufg_openaccount_screen_passport_address_shot;
  public static int mufg_openaccount_screen_passport_face_shot = R.layout.mufg_openaccount_screen_passport_face_shot;
  /**
   * Splash screen layout, last in the name order.
   */
  public static int mufg_openaccount_screen_splash = R.layout.mufg_openaccount_screen_splash;
}
