package app.home.flow;

import app.recommend.HomeFragmentListener;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

/**
 * Listener that keeps a reference to the home fragment.
 */
public final class HomeFragmentSink implements HomeFragmentListener {
    public final HomeFragment fragment;

    public HomeFragmentSink(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
