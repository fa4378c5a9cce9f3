/*
 * Holds typed references to seven views of a toolbar row, passed in by a subclass that looks them
 * up, and registers no observable fields with ViewDataBinding. inflate builds a binding for
 * R.layout.view_toolbar through DataBindingUtil, whose mapper chooses the concrete class.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageButton buttonToolbarEnd;

    public final FrameLayout buttonToolbarEndClick;

    public final FrameLayout containerCenter;

    public final ImageButton buttonToolbarStart;

    public final FrameLayout buttonToolbarStartClick;

    public final Space spacer;

    public final TextView textToolbarTitle;

    static {
        // NONE is assigned here rather than at its declaration, so it is not a compile-time
        // constant and other classes read 0 at run time instead of inlining it.
        NONE = 0;
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, ImageButton buttonToolbarEnd, FrameLayout buttonToolbarEndClick, FrameLayout containerCenter, ImageButton buttonToolbarStart, FrameLayout buttonToolbarStartClick, Space spacer, TextView textToolbarTitle) {
        super(bindingComponent, root, 0);

        this.buttonToolbarEnd = buttonToolbarEnd;
        this.buttonToolbarEndClick = buttonToolbarEndClick;
        this.containerCenter = containerCenter;
        this.buttonToolbarStart = buttonToolbarStart;
        this.buttonToolbarStartClick = buttonToolbarStartClick;
        this.spacer = spacer;
        this.textToolbarTitle = textToolbarTitle;
    }

    /**
     * The generic result is cast to ButtonRowBinding on return, so a layout whose binding class is
     * of another type throws ClassCastException here.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_toolbar, root, attachToRoot);
    }
}
