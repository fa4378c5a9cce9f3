/*
 * Abstract holder for one label TextView, with a bind helper for item_details_header views;
 * FrameLabelBinding supplies the label.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView label;

    public static final int sViewIds;

    static {
        sViewIds = 0;
    }

    public LabelBinding(DataBindingComponent bindingComponent, View view, TextView label) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, view, 0);
        this.label = label;
    }

    public static LabelBinding bind(View view) {
        // Uses the default DataBindingComponent and casts the result to this base type.
        return (LabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_header);
    }
}
