/*
 * Holds a LinearLayout, a title TextView, a FrameLayout and a RecyclerView, handed in by a
 * subclass, with no observable fields. inflate builds a binding for R.layout.view_bottom_menu
 * through DataBindingUtil and returns it typed as this class.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public static final int NONE;

    public final LinearLayout container;

    public final TextView titleText;

    public final FrameLayout frame;

    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView titleText, FrameLayout frame, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.container = container;
        this.titleText = titleText;
        this.frame = frame;
        this.recyclerView = recyclerView;
    }

    /**
     * The generic result is cast to RecyclerSectionBinding on return, so ClassCastException is
     * thrown if the binding made for that layout is of another type.
     */
    public static RecyclerSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bottom_menu, root, attachToRoot);
    }
}
