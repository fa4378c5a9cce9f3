/*
 * Abstract binding that keeps a title text, a content LinearLayout and a footer text as public
 * final fields, filled in by a concrete subclass's constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractTextFooterBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView footerText;

    public AbstractTextFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, LinearLayout contentLayout, TextView footerText) {
        // layoutVersion is 0, so no observable fields are tracked.
        super(bindingComponent, root, layoutVersion);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;
}
