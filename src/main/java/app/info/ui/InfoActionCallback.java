/*
 * Receives actions from one tab of the information list and forwards them to its fragment. Links
 * and the store action go to the fragment's guide navigator. Item taps go to the fragment's view
 * model and then to its card handling. The tab index fixed at construction decides how links are
 * treated.
 */
package app.info.ui;

import jp.branovo.cr.information.ui.InformationListFragment;

import app.errordialog.ActionSink;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;

import app.ui.navigation.ExternalLinkNavigator;

import app.common2.AuthRepository;


public final class InfoActionCallback implements
        InfoActionCallbackBase, ActionSink, ClickListener, NavigationListener {
    public final InformationListFragment fragment;
    public final int tabIndex;

    public InfoActionCallback(InformationListFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public void onLink(String it) {
        // Tab index 2 forwards the link even when it is null; every other index drops a null link.
        switch (tabIndex) {
            case 2: {
                InformationListFragment fragment = this.fragment;
                // The guide navigator must be both an AuthRepository and an ExternalLinkNavigator,
                // or these casts throw ClassCastException.
                ExternalLinkNavigator navigator = (ExternalLinkNavigator) (AuthRepository) fragment.getGuideNavigator();
                navigator.openUrl(fragment, it);
                return;
            }
            default:
                if (it != null) {
                    InformationListFragment fragment = this.fragment;
                    ExternalLinkNavigator navigator = (ExternalLinkNavigator) (AuthRepository) fragment.getGuideNavigator();
                    navigator.openUrl(fragment, it);
                }
                return;
        }
    }

    /** The adapter's item tap (tab index 0): the fragment selects or asks for the card. */
    @Override
    public void onItemClick(java.util.List<jp.branovo.cr.core.parcelable.CreditCard> creditCards, analytics.InformationModel item) {
        // The item is marked selected in the view model before the fragment receives the cards.
        fragment.getViewModel().selectInformation(item);
        fragment.onCreditCardsLoaded(creditCards, item);
    }

    @Override
    public void onAction() {
        InformationListFragment fragment = this.fragment;
        ExternalLinkNavigator navigator = (ExternalLinkNavigator) (AuthRepository) fragment.getGuideNavigator();
        navigator.openPlayStore(fragment);
    }
}
