/*
 * Bridges recommend-card clicks from a listener interface to the home fragment: each click wraps
 * the model in a RecommendItem and runs ViewCallbackLambda on the fragment's root view.
 */
package app.home.flow;

import app.benefit.RenewalV3RecommendContentModel;
import app.brironix.ui.ViewCallbackLambda;
import app.recommend.HomeFragmentListener;
import app.recommend.RecommendItem;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

public final class HomeFragmentSink implements HomeFragmentListener {
    public final HomeFragment fragment;

    public HomeFragmentSink(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** A recommend card's tap runs the home screen's recommend click (ViewCallbackLambda case 25). */
    @Override
    public void onClickRecommend(RenewalV3RecommendContentModel recommendModel) {
        // requireView throws if the fragment has no view when the click arrives.
        new ViewCallbackLambda(new RecommendItem(false, recommendModel, this), 25).invoke(fragment.requireView());
    }
}
