/*
 * Base binding that exposes four menu views of one layout as public fields, filled by a subclass
 * constructor. A static bind returns the binding tied to an existing view.
 */
package app.databinding3;

import android.view.View;

import jp.branovo.cr.top.top.home.ui.utility.menu.HomeUtilityMenuView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class UtilityMenuGridBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final HomeUtilityMenuView firstMenu;
    public final HomeUtilityMenuView secondMenu;
    public final HomeUtilityMenuView thirdMenu;
    public final HomeUtilityMenuView fourthMenu;

    /**
     * Parameters map in order to firstMenu through fourthMenu; the subclass decides which view
     * goes in each.
     */
    public UtilityMenuGridBinding(DataBindingComponent bindingComponent, View root,
                                  HomeUtilityMenuView first, HomeUtilityMenuView second,
                                  HomeUtilityMenuView third, HomeUtilityMenuView fourth) {
        super(bindingComponent, root, 0);
        this.firstMenu = first;
        this.secondMenu = second;
        this.thirdMenu = third;
        this.fourthMenu = fourth;
    }

    public static UtilityMenuGridBinding bind(View view) {
        // Uses the default component and casts the result to this base type.
        return (UtilityMenuGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_menu);
    }
}
