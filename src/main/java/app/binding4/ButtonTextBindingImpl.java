/*
 * Binding for a layout inflated into several root views, exposing a title text view and a retry
 * button. No id map is given, so mapBindings finds both views through the binding tags they carry.
 * A single dirty flag is the only state, because there are no variables to bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

public final class ButtonTextBindingImpl extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatButton buttonRetry;
    public long mDirtyFlags = -1;
    public final TextView titleText;

    public static ButtonTextBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_error, root, attachToRoot);
    }

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View[] viewArr) {
        // Two slots, filled from tagged views only, since the id map is null.
        this(bindingComponent, viewArr, mapBindings(bindingComponent, viewArr, 2, null, null));
    }

    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View[] viewArr, Object[] bindings) {
        // The first root view serves as the binding's root.
        super(bindingComponent, viewArr[0], 0);
        this.buttonRetry = (AppCompatButton) bindings[1];
        this.titleText = (TextView) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.buttonRetry.setTag(null);
        this.titleText.setTag(null);
        // Marks every root, so the binding can be looked up from any of them.
        setRootTag(viewArr);
        // Leaves the flag at 1, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
