/*
 * Abstract data binding for a layout that holds a button, a tab strip, a container and a view
 * pager, with each view exposed as a final field set once in the constructor. It observes no
 * fields, so zero is passed as the local field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ButtonTabsBinding extends ViewDataBinding {
    public static final int bindingFlag;

    static {
        bindingFlag = 0;
    }

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ButtonTabsBinding(DataBindingComponent obj, View view,AppCompatButton button, TabLayout tabLayout,ConstraintLayout container, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.button = button;
        this.tabLayout = tabLayout;
        this.container = container;
        this.viewPager = viewPager;
    }
}
