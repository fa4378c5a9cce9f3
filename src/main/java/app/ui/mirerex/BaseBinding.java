/*
 * Abstract data-binding holder for a layout with a toolbar, a title text, a root constraint layout
 * and three list rows, two of them with icons. Subclasses pass in the views found in the layout,
 * and the constructor stores them in public final fields.
 */
package app.ui.mirerex;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ListItemView;
import jp.branovo.cr.views.common.ListItemWithIconView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class BaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ListItemWithIconView iconItemBottom;
    public final ListItemWithIconView iconItemTop;
    public final ListItemView plainItem;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ToolbarView toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two parameters share the icon-row type, so callers must keep the order: top icon row, plain
     * row, bottom icon row, title, root, toolbar. Passing 0 to super declares no observable local
     * fields.
     */
    public BaseBinding(DataBindingComponent component, View view, ListItemWithIconView iconItemTop, ListItemView plainItem, ListItemWithIconView iconItemBottom, TextView titleText, ConstraintLayout constraintLayout, ToolbarView toolbarView) {
        super(component, view, 0);
        this.iconItemTop = iconItemTop;
        this.plainItem = plainItem;
        this.iconItemBottom = iconItemBottom;
        this.titleText = titleText;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbarView;
    }
}
