/*
 * An abstract data-binding base that holds the root ConstraintLayout, a LoadingView and a
 * PasscodeView, all given by a subclass. It registers no observable local fields, so any change
 * has to be rebound explicitly.
 */
package app.passcode.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.passcode.PasscodeView;

public abstract class PasscodeLoadingBindingBase
extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final PasscodeView passcodeView;

    public PasscodeLoadingBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, LoadingView loadingView, PasscodeView passcodeView) {
        // 0 is the count of observable local fields this binding tracks.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.loadingView = loadingView;
        this.passcodeView = passcodeView;
    }
}
