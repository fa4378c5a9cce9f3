/*
 * Base for a generated data binding of a settings screen. It keeps references to nine views that
 * the subclass has already located, and it hands the root view to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.ConstraintRadioGroup;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public static final int UNSET;
    public final ConstraintRadioGroup forWhomGroup;
    public final TextInputEditText mailEditText;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout topLayout;
    public final TextView topTitleText;
    public final LinearLayout topTitleView;
    public final ToolbarView toolbar;

    static {
        UNSET = 0;
    }

    /**
     * The parameter order differs from the field order, so callers must pass the views in exactly
     * this sequence, as SettingsBindingImpl does from its mapBindings array.
     */
    public SettingsBindingBase(DataBindingComponent component, View view, ConstraintRadioGroup forWhomGroup, ConstraintLayout topLayout, TextInputEditText mailEditText, ScrollView scrollView, TextView titleText, TextView subtitleText, LinearLayout topTitleView, TextView topTitleText, ToolbarView toolbar) {
        // The third argument, 0, registers no observable local fields, which matches the
        // subclass's onFieldChange always returning false.
        super(component, view, 0);
        this.forWhomGroup = forWhomGroup;
        this.topLayout = topLayout;
        this.mailEditText = mailEditText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topTitleView = topTitleView;
        this.topTitleText = topTitleText;
        this.toolbar = toolbar;
    }
}
