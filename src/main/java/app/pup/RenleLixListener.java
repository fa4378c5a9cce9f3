/*
 * Routes UI callbacks from a RenleLixFragment either to its external-link navigator or to
 * view-model work, with the int given to the constructor choosing the branch. One class serves
 * several listener roles. onLink opens URLs, and onAction either starts loading bank account info
 * or calls openPlayStore. The fragment is kept for the listener's lifetime, and its navigator and
 * view model are fetched again on every call.
 */
package app.pup;

import androidx.lifecycle.ViewModelKt;

import app.errordialog.CardSelectListener;
import app.errordialog.ActionSink;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;


import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment;

import app.ui.navigation.ExternalLinkNavigator;

import renlelix.LoadBankAccountInfoContinuationKt;
import renlelix.RenleLixViewModel;

public final class RenleLixListener implements CardSelectListener, ActionSink, ClickListener, NavigationListener {
    /**
     * In onLink, 2 opens any link and other values skip null links; in onAction, 0 loads account
     * info and every other value calls openPlayStore.
     */
    public final int type;
    public final RenleLixFragment fragment;

    /**
     * The int is stored unchecked, so any value other than 0 or 2 falls into the default branches
     * of both methods.
     */
    public RenleLixListener(RenleLixFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public void onLink(String str) {
        switch (this.type) {
            // Type 2 forwards str without the null check that the default branch applies.
            case 2: {
                RenleLixFragment renleLixFragment = this.fragment;
                ((ExternalLinkNavigator) renleLixFragment.getExternalLinkNavigator()).openUrl(renleLixFragment, str);
                return;
            }
            default: {
                // Every type other than 2 drops a null link instead of opening it.
                if (str != null) {
                    RenleLixFragment renleLixFragment = this.fragment;
                    ((ExternalLinkNavigator) renleLixFragment.getExternalLinkNavigator()).openUrl(renleLixFragment, str);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onAction() {
        RenleLixViewModel w;
        switch (this.type) {
            case 0: {
                w = this.fragment.getViewModel();
                // getClass() dereferences the view model, so a null one throws
                // NullPointerException here, before any coroutine is launched.
                w.getClass();
                final RenleLixViewModel vm = w;
                // Launching in the view model's scope ties the load to the view model's lifetime
                // rather than to this listener; the lambda ignores its scope argument.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(w), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadBankAccountInfoContinuationKt.loadBankAccountInfo(vm, continuation));
                return;
            }
            // Any type other than 0, including 2, goes here and calls openPlayStore for the
            // fragment.
            default: {
                RenleLixFragment renleLixFragment = this.fragment;
                ((ExternalLinkNavigator) renleLixFragment.getExternalLinkNavigator()).openPlayStore(renleLixFragment);
                return;
            }

        }
    }
}
