/*
 * Declares the view binding for a passcode screen, holding its constraint-layout root, a loading
 * view and the passcode entry view in public final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.passcode.PasscodeView;

public abstract class PasscodeScreenBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final PasscodeView passcodeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PasscodeScreenBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, LoadingView loadingView, PasscodeView passcodeView) {
        // The 0 registers no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.passcodeView = passcodeView;
    }
}
