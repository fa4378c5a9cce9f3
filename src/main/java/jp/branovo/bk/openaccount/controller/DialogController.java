/*
 * Routes taps on custom dialog buttons to screen actions. tapButton first closes the dialog,
 * except where button 1 opens a web page. It then switches on the dialog ID to re-arm camera
 * detection, press the current screen's back button, open a dev or prod web page, reset the app,
 * open app info, or finish the activity. restartDetection is the shared helper: it re-arms the
 * detection state of the capture screen behind the dialog, chosen by the fragment's exact class. A
 * dialog ID outside the switch is only closed.
 */
package jp.branovo.bk.openaccount.controller;

import androidx.fragment.app.Fragment;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.view.screen.DriveBackShotScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseFrontScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.InsuranceCardBackScreen;
import jp.branovo.bk.openaccount.view.screen.InsuranceCardFrontScreen;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberFrontScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.SelfieShotScreen;
import jp.branovo.bk.openaccount.view.screen.SplashFragment2;
import app.ekyc.model2.LinkageInfoModel;

public final class DialogController extends NoBackScreenController {

    public DialogController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * Matching uses getClass() ==, so a subclass of a listed screen is not matched, and any
     * unlisted fragment is left untouched. For most card screens the order is buttonSwitch, then
     * clearing mIsStartDetection, then createDetection, so detection is rebuilt with the start
     * flag already reset.
     */
    public static void restartDetection(Fragment fragment) {

        if(fragment.getClass() == DriverLicenseFrontScreen.class){
            DriverLicenseFrontScreen mFront = ((DriverLicenseFrontScreen) fragment);
            mFront.buttonSwitch();
            mFront.mIsStartDetection = false;
            mFront.createDetection();
        } else if(fragment.getClass() == DriveBackShotScreen.class){
            DriveBackShotScreen mDriveBackShot = (DriveBackShotScreen) fragment;
            mDriveBackShot.buttonSwitch();
            mDriveBackShot.mIsStartDetection = false;
            mDriveBackShot.createDetection();
        } else if(fragment.getClass() == MyNumberThicknessScreen.class){
            MyNumberThicknessScreen mMyNumberThickness = (MyNumberThicknessScreen) fragment;
            mMyNumberThickness.buttonSwitch();
            mMyNumberThickness.mIsStartDetection = false;
            mMyNumberThickness.createDetection();
        } else if(fragment.getClass() == DriverLicenseThicknessScreen.class){
            DriverLicenseThicknessScreen mDriverLicenseThickness = (DriverLicenseThicknessScreen) fragment;
            mDriverLicenseThickness.buttonSwitch();
            mDriverLicenseThickness.mIsStartDetection = false;
            mDriverLicenseThickness.createDetection();
        } else if(fragment.getClass() == MyNumberFrontScreen.class){
            MyNumberFrontScreen mMyNumberFront = (MyNumberFrontScreen) fragment;
            mMyNumberFront.buttonSwitch();
            mMyNumberFront.mIsStartDetection = false;
            mMyNumberFront.createDetection();
        }  else if(fragment.getClass() == InsuranceCardFrontScreen.class){
            // The insurance card front screen is restarted through cameraRestart alone and has no
            // detection flag to clear.
            InsuranceCardFrontScreen mInsuranceCardFront = (InsuranceCardFrontScreen) fragment;
            mInsuranceCardFront.cameraRestart();
        }  else if(fragment.getClass() == LivenessSelfieScreen.class){
            // Before re-arming detection, the liveness screen swaps its layout to two fixed string
            // resources instead of calling buttonSwitch.
            LivenessSelfieScreen mLiveness = (LivenessSelfieScreen) fragment;
            mLiveness.changeLayout(StringIds.mufg_openaccount_psb133_1001,StringIds.mufg_openaccount_psb133_1002);
            mLiveness.mIsStartDetection = false;
            mLiveness.createDetection();
        } else if (fragment.getClass() == SelfieShotScreen.class) {
            // The selfie screen only clears its flag and rebuilds detection, with no layout or
            // button change.
            SelfieShotScreen mSelfieShotScreen = (SelfieShotScreen) fragment;
            mSelfieShotScreen.mIsStartDetection = false;
            mSelfieShotScreen.createDetection();
        }
    }

    /**
     * Takes the pressed button's view ID, the dialog's ID and the fragment behind the dialog.
     * Example: button 2 on dialog 20127 over the driver license front screen removes the dialog,
     * then reaches the 20127 case, which calls restartDetection and re-arms that screen's
     * detection.
     */
    public void tapButton(int buttonId, int dialogId, Fragment fragment) {
        Logger.d("Custom Dialog. tap button. " + "ViewID=[" + buttonId + "], " + "Dialog ID=[" + dialogId + "]");

        // The ten IDs listed are exactly the dialogs whose button 1 opens a web page below. For
        // them button 1 leaves the dialog shown, while their button 2 still closes it.
        if (buttonId == ViewIds.mufg_openaccount_dialog_button_1 &&
                (dialogId == 2012711 || dialogId == 20127 || dialogId == 20128 || dialogId == 10120128 ||
                        dialogId == 2014111 || dialogId == 20141 || dialogId == 20142 || dialogId == 10120142 ||
                        dialogId == 20611 || dialogId == 206111)) {
            // これらのダイアログはボタン1押下時には閉じない
        } else {
            // Removal happens before the switch, so every restart, reset or navigation below runs
            // with the dialog already gone.
            removeDialog(101, dialogId);
        }

        switch (dialogId) {
            case 20126:
            case 20130:
            case 20150:
            case 201261:
            case 201301: {
                // Only button 1 acts here, by simulating a tap on the current screen's back
                // button; any other button just closes the dialog.
                if (buttonId == ViewIds.mufg_openaccount_dialog_button_1) {
                    LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();

                    // The driver license front, back and thickness screens share one branch
                    // through the DriverLicenseFrontScreen back button. My number and insurance
                    // card screens go through the inner branches, and any other fragment gets no
                    // back action.
                    if (!(fragment.getClass() == DriverLicenseFrontScreen.class || fragment.getClass() == DriveBackShotScreen.class || fragment.getClass() == DriverLicenseThicknessScreen.class)) {
                        if (fragment.getClass() == MyNumberFrontScreen.class || fragment.getClass() == MyNumberThicknessScreen.class) {
                            MyNumberFrontScreen mMyNumberFront = (MyNumberFrontScreen) fragment;
                            mMyNumberFront.getBackBtn().callOnClick();
                        } else if (fragment.getClass() == InsuranceCardFrontScreen.class
                                || fragment.getClass() == InsuranceCardBackScreen.class) {
                            InsuranceCardFrontScreen mInsuranceCardFront = (InsuranceCardFrontScreen) fragment;
                            mInsuranceCardFront.getBackBtn().callOnClick();
                        }
                    } else {
                        DriverLicenseFrontScreen mDriverLicenseFrontBackShot = (DriverLicenseFrontScreen) fragment;
                        mDriverLicenseFrontBackShot.getBackBtn().callOnClick();
                    }
                }
                break;
            }
            case 20127:
            case 20141:
            case 2012711:
            case 2014111: {
                // Button 2 re-arms detection on the screen behind the dialog. Button 1 opens the
                // web page while the dialog stays shown, per the check at the top.
                if (buttonId == ViewIds.mufg_openaccount_dialog_button_2) {
                    restartDetection(fragment);
                }

                if (buttonId == ViewIds.mufg_openaccount_dialog_button_1) {
                    // AppConfig.hpUrlEnvDev picks between the dev and prod string resources for
                    // the same page.
                    if (AppConfig.hpUrlEnvDev) {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_02_dev);
                    } else {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_02_prod);
                    }
                }
                break;
            }

            case 20128:
            case 20142:
            case 10120128:
            case 10120142: {
                if (buttonId == ViewIds.mufg_openaccount_dialog_button_2) {
                    restartDetection(fragment);
                }

                if (buttonId == ViewIds.mufg_openaccount_dialog_button_1) {
                    if (AppConfig.hpUrlEnvDev) {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_03_dev);
                    } else {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_03_prod);
                    }
                }

                break;
            }

            // These dialogs reset the app whichever button was pressed.
            case 20131:
            case 20139:
            case 201311:
            case 201391:
            case 206141:
            case 206142: {
                MainActivity2.getInstance().resetApp();
                break;
            }

            // These dialogs re-arm detection for any button press.
            case 20132:
            case 20133:
            case 20134:
            case 20144:
            case 201321:
            case 201331:
            case 201341:
            case 201441: {
                restartDetection(fragment);
                break;
            }

            case 20135:
            case 20148:
            case 20154:
            case 201351:
            case 201481: {
                // Button 2 moves to app info through the hosting activity, cast to
                // ActivityController; button 1 finishes that activity. Both need the fragment to
                // still be attached, since getActivity returns null otherwise.
                if (buttonId == ViewIds.mufg_openaccount_dialog_button_2) {
                    ActivityController activityController = (ActivityController) fragment.getActivity();
                    activityController.transitionAppInfo();
                } else if (buttonId == ViewIds.mufg_openaccount_dialog_button_1) {
                    fragment.getActivity().finish();
                }
                break;
            }

            case 20607:
            case 20609:
            case 20704:
            case 20705:
            case 206071:
            case 206091:
            case 207041:
            case 207051: {
                // For 20705 and 207051 the app is reset only when the splash fragment is current.
                // That fragment is found through getCurrentFragment, not the fragment argument.
                // The other IDs in this case always reset.
                if (dialogId == 20705 || dialogId == 207051) {
                    Fragment fg = getCurrentFragment();
                    if (fg instanceof SplashFragment2) {
                        MainActivity2.getInstance().resetApp();
                    }
                } else {
                    MainActivity2.getInstance().resetApp();
                }
                break;
            }

            case 20611:
            case 206111: {
                // Button 2 resets the app. Button 1 opens a web page and, being in the list at the
                // top, leaves this dialog shown.
                if (buttonId == ViewIds.mufg_openaccount_dialog_button_2){
                    MainActivity2.getInstance().resetApp();
                } else if (buttonId == ViewIds.mufg_openaccount_dialog_button_1) {
                    if (AppConfig.hpUrlEnvDev) {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_05_dev);
                    } else {
                        showWebBrowser(StringIds.mufg_openaccount_url_hp_05_prod);
                    }
                }
                break;
            }

            // Unlisted IDs only get the dialog removal done above.
            default:
                break;
        }
    }
}
