/*
 * Abstract binding for a login screen that holds seven public final views: two buttons, title and
 * message texts, a FrameLayout, an inner ConstraintLayout and a LoginLoadingView. A subclass
 * locates every view and passes them positionally to the constructor, so the argument order is the
 * contract between the two classes. No bind helper is offered here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.LoginLoadingView;

public abstract class LoginButtonsBaseBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final TextView titleText;

    public final FrameLayout container;

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public final LoginLoadingView loadingView;

    /**
     * Several parameters share a type, so swapping titleText with messageText, for example, still
     * compiles but wires the wrong view to each field.
     */
    public LoginButtonsBaseBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton, AppCompatButton secondaryButton, TextView titleText, FrameLayout container, TextView messageText, ConstraintLayout rootLayout, LoginLoadingView loadingView) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
    }

    public static final int defaultFlags = 0;
}
