/*
 * Routes settings-screen callbacks from one object that implements four listener interfaces,
 * choosing the action by the callbackType fixed at construction. onAction refreshes the fragment's
 * view model for type 0 and opens the Play Store for any other type; onLink opens the given URL
 * through the fragment's ExternalLinkNavigator, skipping null links except for type 2. Both
 * methods read the same callbackType, so a type 2 callback opens the Play Store from onAction.
 */
package flow.collectors;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import app.errordialog.ActionSink;
import app.errordialog.CardSelectListener;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;
import app.ui.navigation.ExternalLinkNavigator;
import app.notify.RefreshCoroutine;
import app.notify.SettingsViewModel;


import jp.branovo.cr.top.settings.ui.SettingsFragment;

/**
 * This callback aggregates multiple interfaces used within the SettingsFragment.
 * The callback type selects which action is taken.
 */
public final class SettingsFragmentCallback implements CardSelectListener, ActionSink, ClickListener, NavigationListener {
    public final SettingsFragment fragment;
    public final int callbackType;

    public SettingsFragmentCallback(SettingsFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        SettingsFragment fragment = this.fragment;
        switch (this.callbackType) {
            case 0:
                SettingsViewModel viewModel = fragment.getViewModel();
                // The refresh coroutine is built with the flag true and no parent continuation,
                // and launched with the default context and start.
                viewModel.refresh(true);
                return;

            default:
                fragment.getExternalLinkNavigator().openPlayStore(fragment);
                return;
        }
    }

    @Override
    public void onLink(String string) {
        switch (this.callbackType) {
            case 2: {
                SettingsFragment fragment = this.fragment;
                fragment.getExternalLinkNavigator().openUrl(fragment, string);
                return;
            }

            // Every type except 2 lands here; for example, type 0 with a null link returns without
            // navigating.
            default:
                if (string != null) {
                    SettingsFragment fragment = this.fragment;
                    fragment.getExternalLinkNavigator().openUrl(fragment, string);
                }
                return;
        }
    }
}
