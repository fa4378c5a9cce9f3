/*
 * Abstract binding that holds eight view references for one layout and offers a static bind that
 * attaches a binding to an already inflated view tree. A subclass resolves the views and passes
 * them to the constructor. bind hands the layout resource to the data-binding mapper and casts
 * what it returns to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonsGroupBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final Group contentGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final LinearLayout buttonRow;

    public ButtonsGroupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, Group contentGroup,
            TextView titleText, TextView subtitleText, TextView detailText, TextView footerText,
            LinearLayout buttonRow) {
        // The 0 is ViewDataBinding's local-field count, so no observable fields are tracked for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.buttonRow = buttonRow;
    }

    /**
     * The cast throws ClassCastException if the mapper returns a binding for that layout that is
     * not a subclass of this type.
     */
    public static ButtonsGroupBinding bind(View view) {
        return (ButtonsGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_app_de_split_revo_complete);
    }
}
