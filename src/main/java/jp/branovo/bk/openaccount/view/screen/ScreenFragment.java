/*
 * Base fragment for app screens. Building the view reads the screen id from the arguments, creates
 * that screen's controller through ScreenRegistry, inflates the subclass's layout and hands it to
 * initViews. The controller drives back navigation and touch locking. All seven click handlers
 * default to onBackPressed, and each transition animation gets a listener that locks touch while
 * it plays.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import app.ekyc.model2.LinkageInfoModel;
import app.screen.ScreenRegistry;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.ViewUtils;

public abstract class ScreenFragment<Controller extends ScreenControllerBase> extends Fragment {
    /**
     * Alpha levels on the 0–255 scale: 127 is roughly half opaque and 255 is fully opaque.
     */
    protected static final int BACK_ALPHA_DISABLE = 127;
    protected static final int BACK_ALPHA_ENABLE = 255;
    public static final String BUNDLE_KEY_SCREEN_ID = "bundle.key.screenId";
    private Controller mController;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void logAppsFlyer();

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    public void onCancelClick(View view) {
        onBackPressed();
    }

    public void onCloseClick(View view) {
        onBackPressed();
    }

    public void onDismissClick(View view) {
        onBackPressed();
    }

    public void onExitAnimationEnd() {
    }

    public void onExitClick(View view) {
        onBackPressed();
    }

    public void onHomeClick(View view) {
        onBackPressed();
    }

    public void onNavigateBackClick(View view) {
        onBackPressed();
    }

    public void onScreenResumed() {
    }

    public void onViewDestroyed() {
    }

    /**
     * Walks the whole view tree depth first, turning off the default focus highlight on every
     * view; only ViewGroups recurse into their children.
     */
    public static void disableFocusHighlightRecursively(View view) {
        view.setDefaultFocusHighlightEnabled(false);
        if (ViewGroup.class.isAssignableFrom(view.getClass())) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                disableFocusHighlightRecursively(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * The controller is set only in onCreateView, so this relies on the view having already been
     * created.
     */
    public void onBackPressed() {
        Controller controller = this.mController;
        controller.back();
    }

    public final Controller getController() {
        return this.mController;
    }

    /**
     * Requires arguments to be set; Bundle.getInt returns 0 when the key is absent.
     */
    public int getScreenId() {
        return getArguments().getInt(BUNDLE_KEY_SCREEN_ID);
    }

    @Override
    public Animation onCreateAnimation(int i, boolean z, int nextAnim) {
        Animation onCreateAnimation = super.onCreateAnimation(i, z, nextAnim);
        if (nextAnim == 0) {
            return null;
        }
        if (onCreateAnimation == null && nextAnim != 0) {
            onCreateAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        onCreateAnimation.setAnimationListener(new FragmentAnimationListener(this));
        return onCreateAnimation;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int screenId = getScreenId();
        // A fresh controller is created from the registry entry for this screen id every time the
        // view is built.
        this.mController = (Controller) ScreenRegistry.getScreenMetaData(screenId).createController((MainActivity2) getActivity());
        System.gc();
        View inflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        // A clickable root consumes touches on its empty areas, so they do not reach views lying
        // beneath this screen.
        inflate.setClickable(true);
        try {
            initViews(inflate);
            ViewUtils.disableMotionEventSplitting(inflate);
        } catch (NullPointerException e) {
            Logger.e(e.getMessage(), e);
            ((MainActivity2) getActivity()).resetApp();
        }
        disableFocusHighlightRecursively(inflate.getRootView());
        logAppsFlyer();
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        onViewDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onScreenResumed runs only when the stored last screen is not -1, and SplashFragment2 is
        // exempt from that check.
        if (LinkageInfoModel.getInstance().getLastScreen().intValue() != -1 || (this instanceof SplashFragment2)) {
            onScreenResumed();
        }
    }
}
