/*
 * Routes link and action callbacks from four listener interfaces back into a
 * LoginCompleteFragment. One class serves several roles, and the integer type picks the role for
 * each instance. onLink opens a URL through the fragment's external link navigator. onAction
 * either posts Unit to the view model's error events or opens the Play Store.
 */
package app.login.complete;

import app.errordialog.ActionSink;
import app.errordialog.CardSelectListener;
import app.errordialog.ClickListener;
import app.errordialog.NavigationListener;
import app.ui.navigation.ExternalLinkNavigator;
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class LoginCompleteCallback implements CardSelectListener, ActionSink, ClickListener, NavigationListener {
    // Selects which of the fragment's callbacks this instance serves.
    public final int type;
    public final LoginCompleteFragment fragment;

    public LoginCompleteCallback(LoginCompleteFragment loginCompleteFragment, int i) {
        this.type = i;
        this.fragment = loginCompleteFragment;
    }

    @Override
    public void onLink(String str) {
        LoginCompleteFragment loginCompleteFragment = this.fragment;
        // Type 2 hands the string to openUrl as it is, even when it is null. Every other type
        // returns without navigating when the link is null.
        switch (this.type) {
            case 2:
                loginCompleteFragment.getExternalLinkNavigator().openUrl(loginCompleteFragment, str);
                return;
            default:
                if (str != null) {
                    loginCompleteFragment.getExternalLinkNavigator().openUrl(loginCompleteFragment, str);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAction() {
        LoginCompleteFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // The posted value is always Unit, so observers learn only that the event
                // happened.
                fragment.getViewModel().getErrorEvents().setValue(Unit.INSTANCE);
                return;
            // Any type other than 0, including 2, opens the Play Store.
            default:
                ExternalLinkNavigator externalLinkNavigator = fragment.getExternalLinkNavigator();
                externalLinkNavigator.openPlayStore(fragment);
                return;
        }
    }
}
