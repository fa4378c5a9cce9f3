/*
 * Abstract binding for a form screen that exposes three buttons, a checkbox, three text inputs
 * with two custom input layouts, a scroll view, a progress frame, a divider and a title. The
 * constructor only stores the views it is given and registers no observable fields, so all
 * behaviour lives in the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.NicosTextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final CheckBox agreeCheckBox;
    public final TextInputEditText passwordInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText confirmInput;
    public final NicosTextInputLayout passwordLayout;
    public final NicosTextInputLayout emailLayout;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final FrameLayout progressFrame;
    public final View dividerView;
    public final TextView titleText;

    public FormInputBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, CheckBox checkBox, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, NicosTextInputLayout nicosTextInputLayout, NicosTextInputLayout nicosTextInputLayout2, ConstraintLayout constraintLayout, ScrollView scrollView, FrameLayout frameLayout, View view2, TextView textView) {
        // Zero observable fields: no data change can trigger a rebind for this layout.
        super(bindingComponent, view, 0);
        this.saveButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.confirmButton = appCompatButton3;
        this.agreeCheckBox = checkBox;
        // The first edit-text parameter goes to emailInput and the second to passwordInput, the
        // reverse of their field declaration order, so callers must follow the parameter list, not
        // the field list.
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.confirmInput = textInputEditText3;
        // Likewise the first custom layout parameter becomes emailLayout and the second
        // passwordLayout.
        this.emailLayout = nicosTextInputLayout;
        this.passwordLayout = nicosTextInputLayout2;
        this.rootLayout = constraintLayout;
        this.scrollView = scrollView;
        this.progressFrame = frameLayout;
        this.dividerView = view2;
        this.titleText = textView;
    }
}
