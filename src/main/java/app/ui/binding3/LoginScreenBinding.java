/*
 * Binds the login layout: a FrameLayout root holding a scroll view, a ConstraintLayout, buttons,
 * many text views and a LoginLoadingView. The public constructor resolves sixteen slots through
 * the id map. The private one passes seven of them to LoginButtonsBaseBinding in that class's
 * parameter order, then clears the root's tag, registers the root and marks the binding dirty. No
 * data is bound, so executeBindings only resets the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.LoginLoadingView;

public final class LoginScreenBinding extends LoginButtonsBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LoginScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are sixteen slots: slot 0 for the root and slots 1 to 15 matching the fifteen id
        // entries below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base parameters come from these slots: primary button 6, secondary button 8, title
        // 10, container 9, message 14, root layout 2 and loading view 15. rootLayout is the inner
        // ConstraintLayout, not the FrameLayout root.
        super(bindingComponent, root, (MaterialButton) views[6], (AppCompatButton) views[8], (TextView) views[10], (FrameLayout) views[9], (TextView) views[14], (ConstraintLayout) views[2], (LoginLoadingView) views[15]);
        
        MaterialButton materialButton = (MaterialButton) views[6];
        AppCompatButton appCompatButton = (AppCompatButton) views[8];
        TextView textView = (TextView) views[10];
        TextView textView2 = (TextView) views[11];
        TextView textView3 = (TextView) views[5];
        TextView textView4 = (TextView) views[7];
        FrameLayout frameLayout = (FrameLayout) views[9];
        NestedScrollView nestedScrollView = (NestedScrollView) views[1];
        View view = (View) views[12];
        TextView textView5 = (TextView) views[14];
        TextView textView6 = (TextView) views[4];
        TextView textView7 = (TextView) views[13];
        ConstraintLayout cl = (ConstraintLayout) views[2];
        View view2 = (View) views[3];
        LoginLoadingView loadingView = (LoginLoadingView) views[15];

        FrameLayout frameLayout2 = (FrameLayout) views[0];
        dirtyFlags = -1L;
        // Slot 0 is the only index without an id entry, and it is the one view whose tag is
        // cleared before setRootTag(root).
        frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297630, 1);
        viewIdMap.put(2131298105, 2);
        viewIdMap.put(2131298110, 3);
        viewIdMap.put(2131298002, 4);
        viewIdMap.put(2131297281, 5);
        viewIdMap.put(2131296706, 6);
        viewIdMap.put(2131297283, 7);
        viewIdMap.put(2131296740, 8);
        viewIdMap.put(2131297548, 9);
        viewIdMap.put(2131297279, 10);
        viewIdMap.put(2131297280, 11);
        viewIdMap.put(2131297707, 12);
        viewIdMap.put(2131298047, 13);
        viewIdMap.put(2131297804, 14);
        viewIdMap.put(2131298147, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
