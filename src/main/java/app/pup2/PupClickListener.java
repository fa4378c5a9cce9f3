/*
 * Serves several callback interfaces for PupTopFragment at once, with type choosing what each
 * callback does. Links open through the fragment's external link navigator; actions either log out
 * or open the Play Store.
 */
package app.pup2;

import app.cardinfo.usecase.PupTopViewModel;

import app.errordialog.ActionSink;
import app.errordialog.CardSelectListener;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;

import app.ui.navigation.ExternalLinkNavigator;

import jp.branovo.cr.pup.top.ui.PupTopFragment;

public final class PupClickListener implements ApplyAmountParam, CardSelectListener, ActionSink, ClickListener, NavigationListener {
    public final PupTopFragment fragment;

    // 呼び出し元ごとに動作を切り替えるための種別
    public final int type;

    public PupClickListener(PupTopFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onLink(String message) {
        // Type 3 opens the URL even when message is null; every other type opens it only for a
        // non-null message, so a null link is ignored.
        switch (type) {
        case 3:
            ExternalLinkNavigator navigator = (ExternalLinkNavigator) fragment.getExternalLinkNavigator();
            navigator.openUrl(fragment, message);
            break;
        default:
            if(message != null) {
                navigator = (ExternalLinkNavigator) fragment.getExternalLinkNavigator();
                navigator.openUrl(fragment, message);
            }
        }
    }

    @Override
    public void onAction() {
        // Type 1 logs out through the fragment's main view model; any other type, such as 2 or 3,
        // opens the Play Store instead.
        switch (type) {
        case 1:
            PupTopViewModel pupTopViewModel = fragment.getMainViewModel();
            pupTopViewModel.logout();
            break;
        default:
            ExternalLinkNavigator navigator = (ExternalLinkNavigator) fragment.getExternalLinkNavigator();
            navigator.openPlayStore(fragment);
            break;
        }
    }
}
