/*
 * Binds an item made of a LinearLayout root and one label text view. The constructor maps two
 * slots, hands slot 1 to SingleLabelBinding, tags the root and requests a first pass. With nothing
 * to bind, executeBindings only clears bindingFlags, which hasPendingBindings reads under the same
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LabelItemBinding extends SingleLabelBinding {
    /**
     * A single view id, mapped to slot 1; slot 0 is the root, found through its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long bindingFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297783, 1);
    }

    public LabelItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, LabelItemBinding.sViewsWithIds));
    }

    private LabelItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[1]);
        // -1 until the invalidateAll call below sets it to 1.
        this.bindingFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since the label receives no bound value.
        synchronized (this) {
            this.bindingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.bindingFlags != 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            this.bindingFlags = 1L;
        }
        this.requestRebind();
    }
}
