/*
 * Routes the bank account opening confirm screen's dialog callbacks back to its fragment. One
 * class fills several listener roles, chosen by the mode fixed at construction. onAction either
 * logs out or opens the Play Store. onLink opens the given text as a URL through the fragment's
 * lazily resolved link navigator.
 */
package account.confirm;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountOpenConfirmViewModel;
import app.account.LogoutCoroutine;
import app.errordialog.ActionSink;
import app.errordialog.CardSelectListener;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;
import app.ui.navigation.ExternalLinkNavigator;
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment;

public final class FragmentCallback implements CardSelectListener, ActionSink, ClickListener, NavigationListener {

    public final BankAccountOpeningConfirmFragment fragment;
    // Selects which listener behaviour this instance provides
    public final int mode;

    public FragmentCallback(BankAccountOpeningConfirmFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        BankAccountOpeningConfirmFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int i = BankAccountOpeningConfirmFragment.DEFAULT_INDEX;
                AccountOpenConfirmViewModel viewModel = fragment.getState();
                // Starts LogoutCoroutine in the view model's viewModelScope, so the logout belongs
                // to the view model's lifetime and is cancelled when the view model is cleared.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LogoutCoroutine(viewModel, null), 3, null);
            } break;
            default: {
                // Every mode other than 0, including 2, lands here; the Lazy builds the navigator
                // on its first getValue and reuses it on later calls.
                ExternalLinkNavigator navigator = (ExternalLinkNavigator) ((kotlin.Lazy) fragment.syncDependency).getValue();
                navigator.openPlayStore(fragment);
            } break;
        }
    }

    @Override
    public void onLink(String message) {
        switch (mode) {
            // Mode 2 passes message on with no null check, so a null reaches openUrl.
            case 2: {
                BankAccountOpeningConfirmFragment fragment = this.fragment;
                ExternalLinkNavigator navigator = (ExternalLinkNavigator)
                    ((kotlin.Lazy) fragment.syncDependency).getValue();
                navigator.openUrl(fragment, message);
            } break;
            default: {
                // In every other mode a null message is dropped and nothing opens.
                if (message != null) {
                    BankAccountOpeningConfirmFragment fragment = this.fragment;
                    ExternalLinkNavigator navigator = (ExternalLinkNavigator)
                        ((kotlin.Lazy) fragment.syncDependency).getValue();
                    navigator.openUrl(fragment, message);
                }
            } break;
        }
    }

}
