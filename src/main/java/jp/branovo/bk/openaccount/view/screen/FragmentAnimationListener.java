/*
 * Locks touch through the fragment's controller while a fragment transition animation plays. When
 * the animation ends, it runs the fragment's onExitAnimationEnd hook and then unlocks touch.
 * ScreenFragment attaches one of these to every animation it returns from onCreateAnimation.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.animation.Animation;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    final ScreenFragment fragment;

    public FragmentAnimationListener(ScreenFragment screenFragment) {
        this.fragment = screenFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.onExitAnimationEnd();
        this.fragment.getController().enableTouch();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.getController().disableTouch();
    }
}
