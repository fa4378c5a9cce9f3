package app.passcode.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import jp.branovo.cr.views.passcode.PasscodeView;

/**
 * Holds the root and passcode views of the plain passcode layout.
 */
public abstract class PasscodeBindingBase
extends k_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout rootLayout;
    public final PasscodeView passcodeView;

    public PasscodeBindingBase(d_2 bindingComponent, View view, ConstraintLayout constraintLayout, PasscodeView passcodeView) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.passcodeView = passcodeView;
    }
}
