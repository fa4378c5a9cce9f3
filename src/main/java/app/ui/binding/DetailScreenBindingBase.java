/*
 * Keeps the views of a detail screen layout, passed in once by the generated subclass, as public
 * final fields that screen code fills directly. This base holds no variables and no update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Base of the DetailScreenBinding3 binding: the views that it hands over, in the order of its super call.
 */
public abstract class DetailScreenBindingBase extends ViewDataBinding {
    public final AppCompatButton appCompatButton;
    public final TextView textView;
    /**
     * ConstraintLayout Group: its visibility is applied to every view it references, so all of
     * those views are shown or hidden as one.
     */
    public final Group groupResExcess;
    public final FrameLayout frameLayout;
    public final ScrollView scrollView;
    public final TextView claim;
    public final TextView dateOfUse;
    public final TextView paymentDate;
    public final TextView paymentInfo;
    public final TextView price;
    public final TextView resExcessLabel;
    public final TextView resExcessValue;
    public final TextView resMoney;
    public final ErrorView viewError;
    public final LoadingView viewLoading;
    public final ToolbarView toolbar1;

    /**
     * Eight TextView parameters come in a row, so a swapped pair in the subclass call compiles and
     * puts each value in the other's view.
     */
    public DetailScreenBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton appCompatButton, TextView textView, Group groupResExcess, FrameLayout frameLayout, ScrollView scrollView, TextView claim, TextView dateOfUse, TextView paymentDate, TextView paymentInfo, TextView price, TextView resExcessLabel, TextView resExcessValue, TextView resMoney, ErrorView viewError, LoadingView viewLoading, ToolbarView toolbar1) {
        // Local field count 0, so ViewDataBinding watches no observable data here; during this
        // call every view field is still null.
        super(bindingComponent, root, 0);
        this.appCompatButton = appCompatButton;
        this.textView = textView;
        this.groupResExcess = groupResExcess;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.claim = claim;
        this.dateOfUse = dateOfUse;
        this.paymentDate = paymentDate;
        this.paymentInfo = paymentInfo;
        this.price = price;
        this.resExcessLabel = resExcessLabel;
        this.resExcessValue = resExcessValue;
        this.resMoney = resMoney;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
        // This is the last assignment; only after it returns are all sixteen views available to
        // the subclass.
        this.toolbar1 = toolbar1;
    }
}
