/*
 * Holds the action button, info text and content layout that a concrete binding finds in the
 * cashing_complete bottom-sheet layout. A static bind(View) resolves an already-inflated root to
 * its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractButtonRowBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton actionButton;
    public final TextView infoText;
    public final LinearLayout contentLayout;

    public AbstractButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, TextView infoText, LinearLayout contentLayout) {
        super(bindingComponent, root, layoutVersion);
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.contentLayout = contentLayout;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    public static AbstractButtonRowBinding bind(View view) {
        // Resolves the view's binding under the cashing_complete layout id; a binding of another
        // type fails the cast.
        return (AbstractButtonRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_cashing_complete);
    }
}
