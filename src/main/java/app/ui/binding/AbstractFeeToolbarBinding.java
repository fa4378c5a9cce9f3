/*
 * Abstract binding for the raku_pay_agreement layout that keeps two buttons, three texts, a
 * content layout and the toolbar as public final fields. A concrete binding such as
 * FeeMethodToolbarBinding fills these fields, and a static bind(View) resolves an inflated root to
 * its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import jp.branovo.cr.views.common.ToolbarView;

public abstract class AbstractFeeToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout contentLayout;
    public final ToolbarView toolbarView;

    public AbstractFeeToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final TextView titleText, final TextView subtitleText, final TextView detailText, final LinearLayout contentLayout, final ToolbarView toolbarView) {
        // layoutVersion is 0 once the class is initialised, which happens before any constructor
        // runs, so the base binding tracks no observable fields.
        super(bindingComponent, root, AbstractFeeToolbarBinding.layoutVersion);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    public static AbstractFeeToolbarBinding bind(View view) {
        // The cast holds only when the library resolves this view to a binding of this type.
        return (AbstractFeeToolbarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jp.branovo.cr.R.layout.fragment_raku_pay_agreement);
    }
}
