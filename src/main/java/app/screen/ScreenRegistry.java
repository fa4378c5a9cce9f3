/*
 * Maps integer screen ids to fixed ScreenMetaData entries and looks them up. The table is filled
 * once in the static initializer, which finishes before any lookup can run. No shown code changes
 * the table afterwards, so getScreenMetaData is a plain map read.
 */
package app.screen;

import android.annotation.SuppressLint;
import android.os.Bundle;

import java.util.HashMap;

import jp.branovo.bk.openaccount.controller.AppsFlyerScreenController;
import jp.branovo.bk.openaccount.controller.DefaultController;
import jp.branovo.bk.openaccount.controller.DefaultScreenController;
import jp.branovo.bk.openaccount.controller.DialogController;
import jp.branovo.bk.openaccount.controller.DriverLicenseController;
import jp.branovo.bk.openaccount.controller.EligibilityController;
import jp.branovo.bk.openaccount.controller.FaceShotController;
import jp.branovo.bk.openaccount.controller.HealthCardController;
import jp.branovo.bk.openaccount.controller.InsuranceCardController;
import jp.branovo.bk.openaccount.controller.IntroductionController;
import jp.branovo.bk.openaccount.controller.MyNumCardController;
import jp.branovo.bk.openaccount.controller.MyNumCardOcrController;
import jp.branovo.bk.openaccount.controller.NfcReadController;
import jp.branovo.bk.openaccount.controller.PassportController;
import jp.branovo.bk.openaccount.controller.ResidentCardController;
import jp.branovo.bk.openaccount.controller.SheetScreenController;
import jp.branovo.bk.openaccount.controller.StartController;
import jp.branovo.bk.openaccount.view.dialog.ConnectingDialogFragment;
import jp.branovo.bk.openaccount.view.dialog.MessageDialogFragment;
import jp.branovo.bk.openaccount.view.screen.AddressShotFragment;
import jp.branovo.bk.openaccount.view.screen.DriveBackShotScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseFrontScreen;
import jp.branovo.bk.openaccount.view.screen.DriverLicenseThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.FaceShotFragment;
import jp.branovo.bk.openaccount.view.screen.InsuranceCardBackScreen;
import jp.branovo.bk.openaccount.view.screen.InsuranceCardFrontScreen;
import jp.branovo.bk.openaccount.view.screen.IntroductionScreen;
import jp.branovo.bk.openaccount.view.screen.LicenseScreen;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberFrontScreen;
import jp.branovo.bk.openaccount.view.screen.MyNumberThicknessScreen;
import jp.branovo.bk.openaccount.view.screen.SelfieShotScreen;
import jp.branovo.bk.openaccount.view.screen.SplashFragment2;
import jp.branovo.bk.openaccount.view.screen.WebViewFragment;

/**
 * 画面遷移管理.
 */
public abstract class ScreenRegistry {

    /**
     * Suppresses the lint hint to use SparseArray; keys are boxed Integers, and any int id can be
     * looked up.
     */
    @SuppressLint("UseSparseArrays")
    private static final HashMap<Integer, ScreenMetaData> SCREEN_MAP = new HashMap<>();

    static {
        /*基本*/
        SCREEN_MAP.put(99,       new ScreenMetaData(WebViewFragment.class,                NfcReadController.class, new Bundle(), 2));
        // Each entry gets its own empty Bundle, so a built fragment's arguments hold only the
        // caller's entries and the screen id.
        SCREEN_MAP.put(0,                   new ScreenMetaData(SplashFragment2.class,          StartController.class,              new Bundle(), 2));
        // getScreenStructure returns the low four bits of the style, and for the styles used here
        // (0, 1 and 2) that equals the style itself.
        SCREEN_MAP.put(1,            new ScreenMetaData(IntroductionScreen.class,       IntroductionController.class,        new Bundle(), 2));

        /*免許証*/
        SCREEN_MAP.put(7,      new ScreenMetaData(DriverLicenseFrontScreen.class, DriverLicenseController.class,      new Bundle(), 1));
        // Worked lookup: getScreenMetaData(9) returns this entry, and createFragment(9, b, a)
        // yields a DriveBackShotScreen whose arguments are b's entries plus screen id 9.
        SCREEN_MAP.put(9,       new ScreenMetaData(DriveBackShotScreen.class, SheetScreenController.class, new Bundle(), 1));
        // Keys must stay unique, because HashMap.put silently replaces an earlier entry with the
        // same id.
        SCREEN_MAP.put(11101,       new ScreenMetaData(DriverLicenseThicknessScreen.class,   EligibilityController.class,        new Bundle(), 1));
        /*保険証*/
        SCREEN_MAP.put(1481,  new ScreenMetaData(InsuranceCardFrontScreen.class,  InsuranceCardController.class,  new Bundle(),1));
        SCREEN_MAP.put(1491,   new ScreenMetaData(InsuranceCardBackScreen.class,   HealthCardController.class,     new Bundle(),1));
        /*マイナンバーカード*/
        SCREEN_MAP.put(11111, new ScreenMetaData(MyNumberThicknessScreen.class,      MyNumCardController.class,        new Bundle(), 1));
        // Ids are neither ordered nor contiguous, and lookups do not depend on the order in which
        // entries were put.
        SCREEN_MAP.put(1471,  new ScreenMetaData(MyNumberFrontScreen.class,   MyNumCardOcrController.class,            new Bundle(), 1));


        /*顔撮影*/
        SCREEN_MAP.put(11331,  new ScreenMetaData(LivenessSelfieScreen.class,    FaceShotController.class,           new Bundle(),1));
        // Every entry from id 7 through id 11223 in this block uses style 1.
        SCREEN_MAP.put(11333,                        new ScreenMetaData(SelfieShotScreen.class, AppsFlyerScreenController.class,new Bundle(),1));

        /*ロード*/
        SCREEN_MAP.put(100,                          new ScreenMetaData(ConnectingDialogFragment.class, DefaultScreenController.class,  new Bundle(), 1));

        /*パスポート*/
        SCREEN_MAP.put(11201,                   new ScreenMetaData(FaceShotFragment.class,              PassportController.class,   new Bundle(), 1));

        /*在留カード*/
        SCREEN_MAP.put(11211,            new ScreenMetaData(AddressShotFragment.class,     ResidentCardController.class, new Bundle(), 1));
        // These three ids hold separate ScreenMetaData objects with the same fragment and
        // controller classes, so the fragments they build differ only in the screen id passed to
        // createFragment.
        SCREEN_MAP.put(11221,  new ScreenMetaData(AddressShotFragment.class, ResidentCardController.class, new Bundle(), 1));
        SCREEN_MAP.put(11223,  new ScreenMetaData(AddressShotFragment.class, ResidentCardController.class, new Bundle(), 1));

        // This is the only entry with style 0, so getScreenStructure returns 0 for it.
        SCREEN_MAP.put(101,                    new ScreenMetaData(MessageDialogFragment.class,         DialogController.class,     new Bundle(), 0));
        // Entries added below this one still run inside the same static block, before any lookup.
        SCREEN_MAP.put(11340,                  new ScreenMetaData(LicenseScreen.class,        DefaultController.class,  new Bundle(), 2));

    }

    /**
     * 画面情報を画面IDに紐づくScreenMetaDataから取得する。.
     *
     * @param screenId 画面ID
     * @return ScreenMetaData 画面情報
     */
    public static ScreenMetaData getScreenMetaData(int screenId) {
        // Autoboxes screenId; an unregistered id yields null, and callers must check for null
        // before calling createController or createFragment.
        ScreenMetaData info = SCREEN_MAP.get(screenId);
        return info;
    }
}
