/*
 * Abstract binding for a terms screen that exposes a close button, a root constraint layout, a
 * terms view and a custom toolbar view. The constructor only stores the views passed to it.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;
import jp.branovo.cr.views.terms.TermsOfUseView;

public abstract class TermsToolbarBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final ConstraintLayout rootLayout;
    public final TermsOfUseView termsView;
    public final ToolbarView toolbarView;

    public TermsToolbarBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, TermsOfUseView termsOfUseView, ToolbarView toolbarView) {
        // The 0 registers no observable fields.
        super(bindingComponent, view, 0);
        this.closeButton = appCompatButton;
        this.rootLayout = constraintLayout;
        this.termsView = termsOfUseView;
        this.toolbarView = toolbarView;
    }
}
