/*
 * Describes one screen by its fragment class, controller class, default argument bundle and style
 * code, and builds instances of both classes by reflection. createController and createFragment
 * are independent, and each call makes a new object. Any reflective failure comes out as a
 * RuntimeException that wraps the cause. getScreenStructure reads only the low four bits of the
 * style code.
 */
package app.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;

/**
 * 画面情報を格納.
 */
public final class ScreenMetaData {
    /** Fragmentクラス. */
    private final Class<? extends Fragment> mFragment;

    /** Controllerクラス. */
    private final Class<? extends ScreenControllerBase> mController;

    /** 画面で使われる情報を格納した引数. */
    private final Bundle mBundle;

    /** 画面の基本構造やスタイルカテゴリ. */
    private final int mScreenType;

    /**
     * 画面情報生成.
     *
     * @param fragment    フラグメントクラス
     * @param controller  コントローラクラス
     * @param bundle      引数バンドル
     * @param style       スタイルカテゴリ
     */
    public ScreenMetaData(Class<? extends Fragment> fragment, Class<? extends ScreenControllerBase> controller,
                   Bundle bundle, int style) {
        mFragment = fragment;
        mController = controller;
        // The reference is kept as given; this class only clones it and never writes into it.
        mBundle = bundle;
        mScreenType = style;
    }

    /**
     * コントローラ生成.
     *
     * @param activity アクティビティコントローラ
     * @return コントローラインスタンス
     */
    public <T extends ScreenControllerBase> T createController(ActivityController activity) {
        try {
            // Needs a public constructor whose single parameter type is exactly
            // ActivityController.
            Constructor<?> constructor = mController.getConstructor(ActivityController.class);
            // The cast to T is unchecked, so a mismatch appears as ClassCastException where the
            // caller uses the result.
            return (T) constructor.newInstance(activity);
        } catch (Exception e) {
            // Missing constructors, access errors and exceptions thrown inside the constructor
            // (wrapped in InvocationTargetException) all end up here.
            throw new RuntimeException(e);
        }
    }

    /**
     * フラグメント生成.
     *
     * @param screenId 画面ID
     * @param bundle   引数バンドル
     * @param activity アクティビティコントローラ
     * @return フラグメントインスタンス
     */
    public Fragment createFragment(int screenId, Bundle bundle, ActivityController activity) {
        Bundle args;
        // With a caller bundle, the defaults are copied and caller entries overlay them, so the
        // caller wins on a duplicate key; with null, args starts empty and the defaults are not
        // copied.
        if (bundle != null) {
            // mBundle must be non-null on this path, or clone throws NullPointerException.
            args = (Bundle) mBundle.clone();
            args.putAll(bundle);
        } else {
            args = new Bundle();
        }

        // Written last, so this id replaces any bundle.key.screenId entry from the defaults or
        // from the caller.
        args.putInt("bundle.key.screenId", screenId);

        try {
            // Class.newInstance needs an accessible no-argument constructor; anything it throws is
            // wrapped below.
            Fragment instance = mFragment.newInstance();
            instance.setArguments(args);

            return instance;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public int getScreenStructure() {

        // Masks to the low four bits: style 2 gives 2, and 0x12 would also give 2.
        return mScreenType & 0xf;
    }
}
