/*
 * Base for screen controllers. Each ActivityController call is forwarded to the controller passed
 * to the constructor, so subclasses override single calls such as back() and inherit the rest. It
 * also provides input checks: each character is encoded to Shift_JIS with toShiftJisBytes, the
 * bytes are folded into one int with bytesToInt, and that number is compared against code ranges.
 * One byte means a half-width character; two bytes mean a full-width one. Display-size helpers and
 * a dropdown builder, which hands its dialog to showSelectorDialog, complete the class.
 */
package jp.branovo.bk.openaccount.controller;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;

import androidx.fragment.app.Fragment;

import java.nio.charset.Charset;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.utils.Logger;
import app.ekyc.model2.LinkageInfoModel;

public abstract class ScreenControllerBase implements ActivityController {

  /**
   * The delegate that receives every forwarded call; it is set once in the constructor.
   */
  private final ActivityController mDisplayController ;

  public ScreenControllerBase(ActivityController controller) {
    mDisplayController = controller;
  }

  /**
   * システムダイアログを表示する.
   *
   * @param messageResid メッセージ
   */
  @Override
  public void showSystemDialog(int messageResid) {
    mDisplayController.showSystemDialog(messageResid);
  }

  /**
   * システムプログレスを表示する.
   */
  @Override
  public void showProgress() {
    mDisplayController.showProgress();
  }

  /**
   * システムプログレスを削除する.
   */
  @Override
  public void removeProgress() {
    mDisplayController.removeProgress();
  }


  /**
   * 画面遷移する.
   * 全ての画面遷移は論理画面IDを指定することで行う.
   *
   * @param screenId 論理画面ID
   */
  @Override
  public void transitionScreen(int screenId) {
    mDisplayController.transitionScreen(screenId);
  }

  /**
   * Bundle付きで画面遷移する.
   * 全ての画面遷移は論理画面IDを指定することで行う.
   *
   * @param screenId 論理画面ID
   */
  @Override
  public void transitionScreen(int screenId, final Bundle bundle) {
    mDisplayController.transitionScreen(screenId, bundle);
  }


  /**
   * 表示されているFragmentを取得する
   */
  @Override
  public Fragment getCurrentFragment() {
    return mDisplayController.getCurrentFragment();
  }

  /**
   * 直前の画面へ戻る.
   * バックさせたくない画面では, 本メソッドを空実装にすること.
   */
  public void back() {

    // If touch is already disabled, a transition is in progress, so a second back press is
    // ignored.
    if (!isEnableTouch()) {
      return;
    }

    // Touch is disabled before the transition so that repeated taps cannot start more than one
    // navigation.
    disableTouch();

    Bundle bundle = new Bundle();
    // The flag lets the target screen know it was reached by going back rather than forward.
    bundle.putBoolean("bundle.key.isback", true);

    // The target is the last screen stored in the shared LinkageInfoModel singleton, so back goes
    // wherever that value points at call time.
    int lastScreen = LinkageInfoModel.getInstance().getLastScreen();

    transitionScreen(lastScreen, bundle);
  }

  /**
   * アプリ情報遷移.
   */
  @Override
  public void transitionAppInfo() {
    mDisplayController.transitionAppInfo();
  }

  /**
   * URL遷移.
   */
  @Override
  public void transitionWebView(String url) {
    mDisplayController.transitionWebView(url);
  }

  /**
   * NFC設定画面遷移.
   */
  @Override
  public void transitionNfcSettings() {
    mDisplayController.transitionNfcSettings();
  }

  /**
   * ブロードキャストを送信する.
   */
  @Override
  public void sendBroadcast(Intent intent) {
    mDisplayController.sendBroadcast(intent);
  }

  /**
   * タイムオーバー状態か否かを返す.
   */
  @Override
  public boolean isTimeover() {
    return mDisplayController.isTimeover();
  }

  /**
   * ボタンが有効状態か否かを返す.
   */
  @Override
  public boolean isEnableBtn() {
    return mDisplayController.isEnableBtn();
  }

  /**
   * タッチを有効にする.
   */
  @Override
  public void enableTouch() {
    mDisplayController.enableTouch();
  }

  /**
   * タッチが有効であれば true
   */
  @Override
  public boolean isEnableTouch() {
    return mDisplayController.isEnableTouch();
  }

  /**
   * タッチを無効化する.
   */
  @Override
  public void disableTouch() {
    mDisplayController.disableTouch();
  }

  /**
   * 選択ダイアログを表示する.
   *
   * @param dialog 選択ダイアログ
   */
  @Override
  public void showSelectorDialog(final AlertDialog dialog) {
    mDisplayController.showSelectorDialog(dialog);
  }


  /**
   * 選択ダイアログが閉じられたときの処理.
   */
  @Override
  public void closedSelectorDialog() {
    mDisplayController.closedSelectorDialog();
  }

  /**
   * 画面の背景色を変更
   */
  @Override
  public void changeBackColor(int resId) {
    mDisplayController.changeBackColor(resId);
  }

  /**
   * アクティビティの終了
   */
  @Override
  public void finishActivity() {
    mDisplayController.finishActivity();
  }

  /**
   * カメラのアクセス許可確認
   */
  @Override
  public boolean checkCameraPermission() {
    return mDisplayController.checkCameraPermission();
  }

  /**
   * ストレージのアクセス許可[Don't Ask]確認
   */
  @Override
  public boolean checkStoragePermissionDoNotAsk() {
    return mDisplayController.checkStoragePermissionDoNotAsk();
  }
  /**
   * ストレージのアクセス許可確認
   */
  @Override
  public boolean checkStoragePermission() {
    return mDisplayController.checkStoragePermission();
  }

  @Override
  public void showStoragePermissonDialog() {
    mDisplayController.showStoragePermissonDialog();
  }

  @Override
  public void disableBtn() {
    mDisplayController.disableBtn();
  }

  @Override
  public boolean isEnabledNfc() {
    return mDisplayController.isEnabledNfc();
  }

  @Override
  public boolean isSupportedNfc() {
    return mDisplayController.isSupportedNfc();
  }

  @Override
  public boolean isConnected() {
    return mDisplayController.isConnected();
  }

  @Override
  public void removeDialog(int dialogId, int buttonId) {
    mDisplayController.removeDialog(dialogId, buttonId);
  }

  @Override
  public void showDialog(int dialogId, int buttonId) {
    mDisplayController.showDialog(dialogId, buttonId);
  }

  /**
   * Shows dialog 101 through showDialog, with the URL resource id passed in the button-id slot.
   */
  public void showWebDialog(int url_id) {
    showDialog(101, url_id);
  }

  @Override
  public void showWebBrowser(int url_id) {
    mDisplayController.showWebBrowser(url_id);
  }

  /**
   * ASCII文字のみであれば true を返却する.
   */
  public boolean checkAscii(final String sStr) {

    // The whole string must match zero or more ASCII characters, so an empty string returns true.
    if (sStr.matches("\\p{ASCII}*")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 半角の英数字と一部の記号のみであれば true を返却する.
   */
  public boolean checkHankakuNumEngSymbol(final String sStr) {

    boolean bResult = true;

    // The loop checks every character even after a failure, and an empty string returns true.
    // Half-width katakana encode to a single byte outside all the ranges below, so they also make
    // the result false.
    for (int i = 0; i < sStr.length(); i++) {
      byte[] ary = toShiftJisBytes(sStr.charAt(i));
      if (ary.length != 1) {
        // 全角であれば
        bResult = false;
        continue;
      }
      int i_ascii = bytesToInt(ary);

      // The non-short-circuit | evaluates every comparison. Any one match leaves bResult
      // unchanged; no match sets it to false.
      if (  (i_ascii <= 57 && i_ascii >= 48) // 0-9
              | (i_ascii <= 90 && i_ascii >= 65) // A-Z
              | (i_ascii <= 122 && i_ascii >= 97) // a-z
              | (i_ascii == 45) // -
              | (i_ascii == 35) // #
              | (i_ascii == 36) // $
              | (i_ascii == 43) // +
              | (i_ascii == 46) // .
              | (i_ascii == 47) // /
              | (i_ascii == 58) // :
              | (i_ascii == 61) // =
              | (i_ascii == 63) // ?
              | (i_ascii == 64) // @
              | (i_ascii == 91) // [
              | (i_ascii == 93) // ]
              | (i_ascii == 94) // ^
              | (i_ascii == 95) // _
              | (i_ascii == 96) // `
              | (i_ascii == 124)// |
              ) {

      } else {
        bResult = false;
      }
    }

    return bResult;
  }

  /**
   * 半角文字のみで構成され、数字・英字・記号のうち2種類以上が含まれている時のみ true を返却する.
   */
  public boolean checkMultipleHankakuNumEngSymbol(final String sStr) {

    // Characters that are single-byte but in none of the three classes, such as a space or !,
    // neither fail the check nor count as a class. For example, abc123 gives true (letters and
    // digits), abc! gives false (letters only), and an empty string gives false (zero classes).
    boolean bResult = true;
    boolean bHasNum = false;
    boolean bHasEng = false;
    boolean bHasSym = false;

    for (int i = 0; i < sStr.length(); i++) {
      byte[] ary = toShiftJisBytes(sStr.charAt(i));
      if (ary.length != 1) {
        // 全角であれば
        bResult = false;
        continue;
      }
      int i_ascii = bytesToInt(ary);

      // Digits, letters and symbols are tested in that order, and each character marks at most one
      // class.
      if (  (i_ascii <= 57 && i_ascii >= 48)){ // 0-9
        bHasNum = true;
      } else if(
              (i_ascii <= 90 && i_ascii >= 65) // A-Z
                      | (i_ascii <= 122 && i_ascii >= 97) // a-z
              ) {
        bHasEng = true;
      }else if ( (i_ascii == 45) // -
                | (i_ascii == 35) // #
                | (i_ascii == 36) // $
                | (i_ascii == 43) // +
                | (i_ascii == 46) // .
                | (i_ascii == 47) // /
                | (i_ascii == 58) // :
                | (i_ascii == 61) // =
                | (i_ascii == 63) // ?
                | (i_ascii == 64) // @
                | (i_ascii == 91) // [
                | (i_ascii == 93) // ]
                | (i_ascii == 94) // ^
                | (i_ascii == 95) // _
                | (i_ascii == 96) // `
                | (i_ascii == 124)// |
                ) {
        bHasSym = true;
      }
    }

    int i_hits = 0;
    if(bHasNum) i_hits++;
    if(bHasEng) i_hits++;
    if(bHasSym) i_hits++;

    // At least two of the three classes must have appeared. A full-width character has already
    // forced the result to false whatever the count.
    if(i_hits<2) bResult=false;

    return bResult;
  }

  /**
   * Bytes are combined big-endian as unsigned values. For example, {0x82, 0x4F} becomes (0x82 <<
   * 8) + 0x4F = 0x824F, and a single byte {0x41} becomes 0x41. Shift_JIS gives one or two bytes
   * per character, so the result always fits in an int.
   */
  public static int bytesToInt(byte[] bytes) {
    int ret = 0;
    for (byte b : bytes) {
      ret = (ret << 8) + (b & 0xff);
    }
    return ret;
  }

  /**
   * A single char is encoded on its own. A character the charset cannot map is replaced by the
   * charset's replacement bytes, as String.getBytes does.
   */
  public static byte[] toShiftJisBytes(char c) {
    String str = "";
    str += c;
    return str.getBytes(Charset.forName("Shift_JIS"));
  }

  /**
   * 半角の数字で8桁であれば true を返却する.
   */
  public boolean checkCode1(final String sStr) {
    // The length is checked first, so for example 1234567 (7 characters) returns false without any
    // encoding.
    if (sStr.length() != 8) {
      return false;
    }

    boolean bResult = false;
    bResult = checkHankakuNUM(sStr); // 半角数字のみであれば

    Logger.d("Shift-JIS HankakuENG Check Result:" + bResult);
    return bResult;
  }

  /**
   * 半角の数字で4桁であれば true を返却する.
   */
  public boolean checkCode2(final String sStr) {
    // Exactly four characters are required before the digit check runs; 12345 returns false at
    // once.
    if (sStr.length() != 4) {
      return false;
    }

    boolean bResult = false;
    bResult = checkHankakuNUM(sStr); // 半角数字のみであれば

    Logger.d("Shift-JIS HankakuENG Check Result:" + bResult);
    return bResult;
  }

  /**
   * 半角の数字のみであれば true を返却する.
   */
  public boolean checkHankakuNUM(final String sStr) {
    byte[] ary;

    boolean bResult = true;
    for (int i = 0; i < sStr.length(); i++) {
      // A character passes only if it encodes to one byte in the range 48 to 57 (0 to 9). Any
      // other character sets bResult to false. Later digits skip the assignment through continue,
      // so once false the result stays false; an empty string returns true.
      ary = toShiftJisBytes(sStr.charAt(i));
      boolean bTmpResult = false;

      if (ary.length == 1) {
        // 1バイトであれば
        int i_ascii = bytesToInt(ary);
        if (i_ascii <= 57 && i_ascii >= 48) {
          // 半角の0-9
          bTmpResult = true;
          continue;
        }
      }
      bResult = bTmpResult;
    }

    return bResult;
  }

  /**
   * 半角の"A-Z", 半角スペースのみであれば true を返却する.
   * @param sStr "ABC","DEF".
   * @return true 半角の英大文字、半角スペースのみであれば
   */
  public boolean checkHankakuENG(final String sStr) {

    byte[] ary;

    boolean bResult = true;
    for (int i = 0; i < sStr.length(); i++) {
      ary = toShiftJisBytes(sStr.charAt(i));

      // Only single-byte uppercase A to Z (65 to 90) or a space (32) pass. Lowercase letters,
      // digits and two-byte characters all set the result to false.
      if (ary.length == 1) {
        // 1バイトであれば
        int i_ascii = bytesToInt(ary);
        if (i_ascii == 32 || i_ascii <= 90 && i_ascii >= 65) {
          // 半角の英大文字のみか半角スペース
          continue;
        }
      }
      bResult = false;
    }

    return bResult;
  }

  /**
   * Shift_JISの全角文字のみであれば true を返却する.
   */
  public boolean checkShiftJisZENKAKU(final String sStr) {
    boolean result = true;

    for (int i = 0; i < sStr.length(); i++) {
      byte[] ary = toShiftJisBytes(sStr.charAt(i));
      // The encoded value must lie between 0x8140 and 0xEAA4 inclusive. Any single-byte character
      // such as A (0x41) is below 0x8140 and fails; an empty string returns true.
      int bonCheck = bytesToInt(ary);
      if (bonCheck < 0x8140 || bonCheck > 0xEAA4) {
        // 全角文字以外であれば
        result = false;
      }
    }
    return result;
  }

  /**
   * 指定された種別で許容される文字のみであれば true を返却する.
   * @param mode 1, 2, 3 のいずれか. それ以外の場合、空文字列以外は false
   */
  public boolean checkFurigana(final String sStr, final int mode) {
    boolean result = true;
    for (int i = 0; i < sStr.length(); i++) {
      // The mode switch runs once per character. A character that fails sets result to false, and
      // the loop keeps going without changing it back.
      int bonCheck = bytesToInt(toShiftJisBytes(sStr.charAt(i)));
      Logger.d(sStr.charAt(i) + ": HexStr:" + Integer.toHexString(bonCheck));
      switch (mode) {
        case 1:
          switch (bonCheck) {
            // Mode 1 allows spaces, hyphen and long-vowel marks, and full-width katakana from
            // 0x8340 to 0x8396. For example, ア (0x8341) passes, and A (0x41) fails.
            case 0x20: // 半角スペース
            case 0x2D: // -
            case 0x8140: // 全角スペース
            case 0x815B: // ー
            case 0x815D: // ‐
            case 0x817C: // －
              break;
            default:
              // The break inside this if leaves only the inner switch; the outer break then ends
              // this character's check.
              if (bonCheck >= 0x8340 && bonCheck <= 0x8396) {
                // カタカナ
                break;
              } else {
                result = false;
              }
          }
          break;
        case 2:
          // Mode 2 allows the same separators as mode 1, plus half-width and full-width digits and
          // letters and full-width katakana. For example, A1ア passes.
          switch (bonCheck) {
            case 0x20: // 半角スペース
            case 0x2D: // -
            case 0x8140: // 全角スペース
            case 0x815B: // ー
            case 0x815D: // ‐
            case 0x817C: // －
              break;
            default:
              if ((bonCheck >= 0x30 && bonCheck <= 0x39)
                      || (bonCheck >= 0x41 && bonCheck <= 0x5A)
                      || (bonCheck >= 0x61 && bonCheck <= 0x7A)
                      || (bonCheck >= 0x824F && bonCheck <= 0x8258) // ０－９
                      || (bonCheck >= 0x8260 && bonCheck <= 0x8279) // Ａ－Ｚ
                      || (bonCheck >= 0x8281 && bonCheck <= 0x829A) // ａ－ｚ
                      || (bonCheck >= 0x8340 && bonCheck <= 0x8396) // カタカナ
                      ) {
                break;
              } else {
                result = false;
              }
          }
          break;
        case 3:
          switch (bonCheck) {
            // Mode 3 allows mode 1's characters plus half-width and full-width parentheses.
            case 0x20: // 半角スペース
            case 0x28: // (
            case 0x29: // )
            case 0x2D: // -
            case 0x8140: // 全角スペース
            case 0x815B: // ー
            case 0x815D: // ‐
            case 0x8169: // （
            case 0x816A: // ）
            case 0x817C: // －
              break;
            default:
              if (bonCheck >= 0x8340 && bonCheck <= 0x8396) {
                // カタカナ
                break;
              } else {
                result = false;
              }
          }
          break;
        // Any mode other than 1, 2 or 3 fails every character, so only an empty string returns
        // true.
        default:
          result = false;
      }
    }
    return result;
  }

  /**
   * XXX-XXXX-XXXXX (半角数字) のフォーマットであれば true を返却する.
   */
  public boolean checkIDFormat(String sStr) {
    // String.split drops trailing empty parts. So 123-4567- gives two parts and fails, and
    // -123-4567 gives an empty first part and fails the length check. For example, 123-4567-89012
    // splits into lengths 3, 4 and 5, and each part is digits only, so it returns true.
    String[] splits = sStr.split("-");
    if (splits.length != 3) {
      return false;
    }
    boolean bResult = true;

    if (splits[0].length() != 3) {
      // 項目1の文字数が3文字以外ならば
      return false;
    }
    if (splits[1].length() != 4) {
      // 項目2の文字数が4文字以外ならば
      return false;
    }
    if (splits[2].length() != 5) {
      // 項目3の文字数が5文字以外ならば
      return false;
    }

    // Every part is checked even after one fails; a non-digit in any part gives false.
    for (int i = 0; i < splits.length; i++) {
      if (!checkHankakuNUM(splits[i])) {
        bResult = false;
      }
    }

    Logger.d("Shift-JIS HankakuENG Check Result:" + bResult);
    return bResult;
  }


  /**
   * CONVERT_KANA_MAP に従って文字列を置換する.
   * @param sStr 文字列
   */
  public String convertKana(String sStr) {
    String sResult = sStr;

    // Each map entry replaces all its occurrences in turn. Later entries act on text already
    // changed by earlier ones, so the result can depend on the map's iteration order.
    for (String key : AppConstants.CONVERT_KANA_MAP.keySet()) {
      sResult = sResult.replace(key, AppConstants.CONVERT_KANA_MAP.get(key));
    }

    return sResult;
  }

  /**
   * 表示領域と実画面サイズが異なる (ナビゲーションバーがある) 端末であれば true を返却する.
   * @param display ディスプレイ
   */
  public boolean isNavigationBarVisibleDevice(Display display) {
    Point realSize = new Point();
    Point size = new Point();

    // getSize gives the area available to the app and getRealSize the full screen. Any difference
    // in width or height is taken as space used by a navigation bar.
    getDisplaySize(display, size);
    getRealDisplaySize(display, realSize);
    if (size.x != realSize.x || size.y != realSize.y) {
      return true;
    } else {
      return false;
    }
  }

  @SuppressLint("NewApi")
  public void  getDisplaySize(Display display, Point size) {
    display.getSize(size);
  }

  @SuppressLint("NewApi")
  public void  getRealDisplaySize(Display display, Point realSize) {
    display.getRealSize(realSize);
  }

  /**
   * 項目選択ダイアログを表示する.
   */
  public void showDropdownListDialog(Context context, int res, DialogInterface.OnClickListener listener) {
    // The items come from the array resource res, and the dialog cannot be dismissed by back or an
    // outside tap, so the user must pick an item. Showing goes through showSelectorDialog, so
    // closing is handled by the delegate's selector-dialog path.
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setItems(res, listener);
    builder.setCancelable(false);
    final AlertDialog dialog = builder.create();
    showSelectorDialog(dialog);
  }
}
