package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.passcode.PasscodeView;

/**
 * Same shape as PasscodeBinding: only the root ConstraintLayout and the PasscodeView are exposed
 * as fields.
 */
public abstract class PasscodeLegacyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PasscodeView passcodeView;

    public PasscodeLegacyBinding(DataBindingComponent obj, View view,ConstraintLayout constraintLayout, PasscodeView passcodeView) {
        // Passes 0 as the third argument, so no observed local fields are declared.
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.passcodeView = passcodeView;
    }
}
