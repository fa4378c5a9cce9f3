/*
 * Holds typed references to a button, a linear content layout and a toolbar for the
 * fragment_pup_service_detail layout. A subclass passes the views to the constructor once, and the
 * fields stay final from then on. The static bind returns the binding for an inflated view of that
 * layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractButtonLinearToolbarBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final MaterialButton button;

    public final LinearLayout contentLayout;

    public final ToolbarView toolbarView;

    public AbstractButtonLinearToolbarBinding(DataBindingComponent bindingComponent, View view, MaterialButton button, LinearLayout contentLayout, ToolbarView toolbarView) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }

    public static AbstractButtonLinearToolbarBinding bind(View view) {
        // Returns the binding already attached to the view, or builds one for
        // fragment_pup_service_detail; the cast fails if that binding is some other type.
        return (AbstractButtonLinearToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pup_service_detail);
    }
}
