/*
 * Binding whose layout is a single TextView. It maps that root into one slot, keeps it as
 * textView, untags it, tags it with this binding and queues one pass. The flag methods share a
 * lock on this instance, and bind resolves item_card_maintenance views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class TextLayoutBinding extends ViewDataBinding {
    public static final int sViewIds;
    public final TextView textView;
    public long mDirtyFlags;

    static {
        sViewIds = 0;
    }

    public TextLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot and no id table, so the TextView root fills slot 0.
        Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        this.textView = (TextView) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.textView.setTag(null);
        this.setRootTag(view);
        // Leaves one pass pending until executeBindings resets the flag.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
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
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public static TextLayoutBinding bind(View view) {
        // The cast throws if that layout maps to a different binding class.
        return (TextLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_maintenance);
    }
}
