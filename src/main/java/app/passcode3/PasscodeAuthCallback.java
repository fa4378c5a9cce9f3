package app.passcode3;

import jp.branovo.cr.authentication.passcode.PasscodeAuthFragment;

import app.common2.AuthRepository;

import app.errordialog.ActionSink;
import app.errordialog.ClickListener;

import app.ui.navigation.ExternalLinkNavigator;


/**
 * Routes two dialog actions of the passcode fragment to the link navigator that it holds. It
 * resolves the navigator lazily on every call.
 */
public final class PasscodeAuthCallback implements ActionSink, ClickListener {
    public final PasscodeAuthFragment fragment;

    public PasscodeAuthCallback(PasscodeAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLink(String clientId) {
        PasscodeAuthFragment passcodeAuthFragment = fragment;
        // The cast chain assumes the delegate's value implements both AuthRepository and
        // ExternalLinkNavigator. If it does not, this fails with ClassCastException.
        ExternalLinkNavigator navigator = (ExternalLinkNavigator) (AuthRepository) passcodeAuthFragment.getNavigatorLazy().getValue();
        navigator.openUrl(passcodeAuthFragment, clientId);
    }

    @Override
    public void onAction() {
        PasscodeAuthFragment passcodeAuthFragment = fragment;
        ExternalLinkNavigator navigator = (ExternalLinkNavigator) (AuthRepository) passcodeAuthFragment.getNavigatorLazy().getValue();
        navigator.openPlayStore(passcodeAuthFragment);
    }
}
