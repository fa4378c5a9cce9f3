/*
 * Routes login-screen callbacks to actions on a LoginFragment. Links and the store action go
 * through the repository held in the fragment's secondaryModel. The auth sheet and the no-login
 * web page are instead pushed onto the shared NavController kept in RequestHelper. One instance
 * serves several listener interfaces, and the mode given at construction only changes how onLink
 * treats a null link.
 */
package app.login;

import request.EventBusPoster;
import request.RequestHelper;
import androidx.navigation.NavController;

import jp.branovo.cr.core.parcelable.NicosBrand;
import jp.branovo.cr.login.login.ui.LoginFragment;
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData;

import app.authdialog.MessageListener;
import app.common2.AuthRepository;
import app.errordialog.ActionSink;
import app.errordialog.ClickListener;
import app.errordialog.FillInSetTarget;
import app.errordialog.NavigationListener;
import app.holders2.ActionGlobalAuthDialog;
import app.holders2.ActionGlobalNoLoginWeb;
import app.holders2.NavActions;
import app.links.BrandConfig;
import kotlin.reflect.KProperty;

public final class LoginCallback implements ActionSink, ClickListener, NavigationListener, FillInSetTarget, MessageListener {
    public final LoginFragment fragment;
    /**
     * Read only by onLink; other callbacks behave the same in every mode.
     */
    public final int mode;

    public LoginCallback(LoginFragment loginFragment, int i) {
        this.mode = i;
        this.fragment = loginFragment;
    }

    @Override
    public void onLink(String str) {
        switch (this.mode) {
            // Mode 1 forwards the link as given, null included; mode 2 and every other value
            // return without opening anything when the link is null.
            case 1:
                LoginFragment loginFragment = this.fragment;
                ((AuthRepository) loginFragment.secondaryModel.getValue()).openUrl(loginFragment, str);
                return;
            case 2:
                if (str != null) {
                    LoginFragment loginFragment2 = this.fragment;
                    ((AuthRepository) loginFragment2.secondaryModel.getValue()).openUrl(loginFragment2, str);
                    return;
                }
                return;
            default:
                if (str != null) {
                    LoginFragment loginFragment3 = this.fragment;
                    ((AuthRepository) loginFragment3.secondaryModel.getValue()).openUrl(loginFragment3, str);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAction() {
        // Opens the store listing through the same repository that handles links.
        LoginFragment loginFragment = this.fragment;
        ((AuthRepository) loginFragment.secondaryModel.getValue()).openPlayStore(loginFragment);
    }

    @Override
    public void showAuthSheet(AuthBottomSheetDialogData authBottomSheetDialogData) {
        // A null payload shows nothing.
        if (authBottomSheetDialogData != null) {
            KProperty[] kPropertyArr = LoginFragment.delegatedProperties;
            this.fragment.getViewModel();
            ActionGlobalAuthDialog action = new ActionGlobalAuthDialog(authBottomSheetDialogData);
            // The NavController is static and can be unset; when it is null the built action is
            // dropped without any error.
            NavController navController = RequestHelper.navController;
            if (navController != null) {
                EventBusPoster.navigate(navController, action);
            }
        }
    }

    @Override
    public void onMessage(String str) {
        KProperty[] kPropertyArr = LoginFragment.delegatedProperties;
        this.fragment.getViewModel();
        // The brand comes from the global BrandConfig rather than from the fragment, so the page
        // opens for whichever brand is configured app-wide.
        NicosBrand brand = BrandConfig.brand;
        ActionGlobalNoLoginWeb action = NavActions.actionGlobalNoLoginWeb(str, brand);
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            EventBusPoster.navigate(navController, action);
        }
    }
}
