/*
 * Forwards every scroll change, with new and old offsets, to the static
 * WebViewFragment.onScrollChanged; the listener itself holds no state.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

/**
 * ScrollViewのスクロール変更リスナー.
 * WebViewFragmentのメソッドに移譲する.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebViewFragment.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
