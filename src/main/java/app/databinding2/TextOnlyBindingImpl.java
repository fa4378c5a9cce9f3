/*
 * Binding for a layout whose root is itself a single TextView; it extends ViewDataBinding directly
 * and keeps only a dirty flag, since there are no variables to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyBindingImpl extends ViewDataBinding {
    public final TextView textView;
    public long mDirtyFlags;

    public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot and no id table: slot 0 is the root view, cast to TextView, so the layout's
        // root must be a TextView.
        TextView textView = (TextView) mapBindings(bindingComponent, view, 1, null, null)[0];

        this.textView = textView;
        // Set after super returns, then replaced by 1 in invalidateAll; either way
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
