/*
 * An abstract data-binding base for the fragment_pass_code_resetting layout. It holds the root
 * ConstraintLayout and the PasscodeView. Subclasses find those views and pass them in, and inflate
 * builds one through DataBindingUtil.
 */
package app.passcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;
import jp.branovo.cr.views.passcode.PasscodeView;

public abstract class PasscodeBindingBase
extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout rootLayout;
    public final PasscodeView passcodeView;

    public PasscodeBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, PasscodeView passcodeView) {
        // 0 tells ViewDataBinding that this layout watches no observable local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.passcodeView = passcodeView;
    }

    public static PasscodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding for this layout; attachToRoot decides whether the
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pass_code_resetting, root, attachToRoot, null);
    }
}
