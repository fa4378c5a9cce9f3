/*
 * Abstract data binding for a passcode screen, exposing its root ConstraintLayout and its
 * PasscodeView as final fields set once in the constructor. Zero local observed fields are passed
 * to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.passcode.PasscodeView;

public abstract class PasscodeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PasscodeView passcodeView;

    public PasscodeBinding(DataBindingComponent obj, View view, ConstraintLayout constraintLayout, PasscodeView passcodeView) {
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.passcodeView = passcodeView;
    }
}
