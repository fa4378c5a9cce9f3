/*
 * Declares what a screen may ask of its hosting activity: permission checks, touch and button
 * locking, progress and dialog display, screen, web and settings transitions, and queries on
 * connectivity, NFC and timeout state. Being an interface, it holds no state, so any rule about
 * call order lies with the implementing class.
 */
package jp.branovo.bk.openaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface ActivityController {

    void changeBackColor(int position);

    boolean checkCameraPermission();

    boolean checkStoragePermission();

    boolean checkStoragePermissionDoNotAsk();

    void closedSelectorDialog();

    void disableBtn();

    void disableTouch();

    void enableTouch();

    void removeProgress();

    boolean isConnected();

    Fragment getCurrentFragment();

    void removeDialog(int param1, int param2);

    void finishActivity();

    void sendBroadcast(Intent param1);

    void showDialog(int param1, int param2);

    void showProgress();

    void showSelectorDialog(AlertDialog param1);

    void showStoragePermissonDialog();

    void showSystemDialog(int param1);

    void transitionScreen(int param1);

    /**
     * Takes the same int as the one-argument form, plus a Bundle.
     */
    void transitionScreen(int param1, Bundle param2);

    void transitionWebView(String param1);

    void showWebBrowser(int param1);

    void transitionNfcSettings();

    void transitionAppInfo();

    boolean isTimeover();

    boolean isEnabledNfc();

    boolean isEnableBtn();

    boolean isEnableTouch();

    boolean isSupportedNfc();
}
