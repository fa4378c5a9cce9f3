/*
 * Declares the view binding for a form screen with confirm and cancel buttons, a remember check
 * box, password, card id and brand inputs, their input layouts, a scroll view, a loading view and
 * framing views. The constructor stores each view it receives in a public final field, and no
 * observable fields are registered.
 */
package app.ui.binding2;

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

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;

public abstract class FormScreenBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and final, so it stays 0.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatButton buttonLink;
    public final AppCompatButton cancelButton;
    public final CheckBox rememberCheckBox;
    public final TextInputEditText passwordInput;
    public final TextInputEditText cardIdInput;
    public final TextInputEditText brandInput;
    public final NicosTextInputLayout inputLayoutPassword;
    public final NicosTextInputLayout inputLayoutWebid;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final FrameLayout progressLayout;
    public final View surfaceTop;
    public final TextView titleView;
    public final LoadingView viewLoading;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormScreenBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatButton cancelButton,
            CheckBox rememberCheckBox, TextInputEditText passwordInput, TextInputEditText cardIdInput,
            TextInputEditText brandInput, NicosTextInputLayout passwordLayout,
            NicosTextInputLayout cardIdLayout, ConstraintLayout rootLayout, ScrollView scrollView,
            FrameLayout containerFrame, View divider, TextView titleView,
            LoadingView loadingView) {
        // Field count 0: nothing in the layout is observed for changes.
        super(_bindingComponent, _root, 0);
        // The confirmButton argument is stored as buttonLink.
        this.buttonLink = confirmButton;
        this.cancelButton = cancelButton;
        this.rememberCheckBox = rememberCheckBox;
        this.passwordInput = passwordInput;
        this.cardIdInput = cardIdInput;
        this.brandInput = brandInput;
        // passwordLayout goes to inputLayoutPassword and cardIdLayout to inputLayoutWebid.
        this.inputLayoutPassword = passwordLayout;
        this.inputLayoutWebid = cardIdLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        // containerFrame is kept as progressLayout and divider as surfaceTop.
        this.progressLayout = containerFrame;
        this.surfaceTop = divider;
        this.titleView = titleView;
        this.viewLoading = loadingView;
    }
}
