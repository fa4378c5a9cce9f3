/*
 * Holds one TextView supplied by a subclass and registers no observable fields. inflate creates a
 * new tree from R.layout.item_section_header through DataBindingUtil and returns the binding typed
 * as this class, so it throws ClassCastException if that layout's binding is of another type.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TextLabelBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView labelText;

    static {
        NONE = 0;
    }

    public TextLabelBinding(DataBindingComponent bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, 0);

        this.labelText = labelText;
    }

    public static TextLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_section_header, root, attachToRoot);
    }
}
