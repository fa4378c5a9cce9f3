/*
 * Shows the splash screen: initViews records the instance, releases shared training data, asks the
 * controller to check the network and starts the logo animation. initProcess tells the controller
 * the animation has ended. The static instance stays available through getInstance until
 * onDestroyView clears it.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;
import android.view.animation.AnimationUtils;

import jp.branovo.bk.openaccount.AnimIds;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.StartController;
import jp.branovo.bk.openaccount.utils.SharedDataManager;

public class SplashFragment2 extends ScreenFragment<StartController> {
    private static SplashFragment2 mInstance;

    /**
     * Returns the current SplashFragment2 instance, or null if not created.
     */
    public static SplashFragment2 getInstance() {
        return mInstance;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_splash;
    }

    @Override
    public final void initViews(View inputView) {
        View logoView = inputView.findViewById(ViewIds.logo);
        mInstance = this;
        SharedDataManager.getShared().releaseTrainingData();
        getController().checkNetwork();
        logoView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                AnimIds.mufg_openaccount_splash_anim));
    }

    public void initProcess() {
        getController().animationEnd();
    }

    /**
     * No analytics event is logged for the splash screen.
     */
    @Override
    public void logAppsFlyer() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }
}
