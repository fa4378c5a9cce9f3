/*
 * Abstract binding for the raku_pay_register layout that keeps a button, two texts, a selectable
 * text, a constraint Group, the root ConstraintLayout, a loading view and the toolbar as public
 * final fields. A concrete binding maps these views and passes them to the constructor, and
 * bind(View) resolves an already-inflated root to its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractGroupedScreenBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final TextView titleText;
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references.
     */
    public final Group groupView;
    public final TextView subtitleText;
    public final SelectableTextView selectableText;
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public AbstractGroupedScreenBinding(
        final androidx.databinding.DataBindingComponent bindingComponent,
        final View root,
        final AppCompatButton primaryButton,
        final TextView titleText,
        final Group groupView,
        final TextView subtitleText,
        final SelectableTextView selectableText,
        final ConstraintLayout rootLayout,
        final LoadingView loadingView,
        final ToolbarView toolbarView
    ) {
        // The class constant passed here is 0, so the base binding keeps no observable local
        // fields.
        super(bindingComponent, root, AbstractGroupedScreenBinding.layoutVersion);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.groupView = groupView;
        this.subtitleText = subtitleText;
        this.selectableText = selectableText;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    public static AbstractGroupedScreenBinding bind(View view) {
        // Returns the library's binding for this view under the register layout id, cast to this
        // type.
        return (AbstractGroupedScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raku_pay_register);
    }
}
