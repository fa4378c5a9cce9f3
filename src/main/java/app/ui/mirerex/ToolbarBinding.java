/*
 * Abstract binding base that keeps only the toolbar view, set in the constructor, with no
 * observable local fields; FragmentSettingsTermsBinding extends it.
 */
package app.ui.mirerex;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;

public abstract class ToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ToolbarView toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(DataBindingComponent component, View view, ToolbarView toolbarView) {
        super(component, view, 0);
        this.toolbar = toolbarView;
    }
}
