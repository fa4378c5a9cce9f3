/*
 * Holds the action button, info text and content layout that a concrete binding finds in the
 * card_loan_complete bottom-sheet layout. A static bind(View) resolves an already-inflated root to
 * its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractActionRowBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton actionButton;
    public final TextView infoText;
    public final LinearLayout contentLayout;

    public AbstractActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, TextView infoText, LinearLayout contentLayout) {
        // The static constant is 0 by the time any instance exists, so the base binding tracks no
        // observable local fields.
        super(bindingComponent, root, layoutVersion);
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.contentLayout = contentLayout;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    public static AbstractActionRowBinding bind(View view) {
        return (AbstractActionRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_card_loan_complete);
    }
}
