/*
 * Routes link clicks and action clicks from the edit-card fragment to an external navigator. Each
 * call reads the fragment's repository holder, casts its value, and passes the fragment along to
 * the navigator.
 */
package v5;

import app.api.model.ValueHolder;

import app.errordialog.ActionSink;
import app.errordialog.ClickListener;

import jp.branovo.cr.editcard.ui.EditCardFragment;

import app.common2.AuthRepository;

import app.ui.navigation.ExternalLinkNavigator;

public final class EditCardClickHandler implements ActionSink, ClickListener {
    public final EditCardFragment fragment;

    public EditCardClickHandler(EditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLink(String url) {
        EditCardFragment fragment = this.fragment;
        // The value is fetched on every call rather than cached, so it reflects the holder's value
        // at click time.
        ValueHolder value = fragment.repository;
        ((ExternalLinkNavigator) ((AuthRepository) value.getValue())).openUrl(fragment, url);
    }

    @Override
    public void onAction() {
        EditCardFragment fragment = this.fragment;
        ValueHolder value = fragment.repository;
        ((ExternalLinkNavigator) ((AuthRepository) value.getValue())).openPlayStore(fragment);
    }
}
