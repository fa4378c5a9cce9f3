/*
 * Binds an item with a ConstraintLayout root and three text views. The constructor maps seven
 * slots, passes three of them to TripleTextBinding, tags the root and requests a first pass. There
 * is nothing to bind, so bindingFlags only marks whether that pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatsItemBinding extends TripleTextBinding {
    /**
     * Six view ids fill slots 1 to 6; slots 3, 5 and 6 are mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long bindingFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297903, 1);
        StatsItemBinding.sViewsWithIds.put(2131297862, 2);
        StatsItemBinding.sViewsWithIds.put(2131297937, 3);
        StatsItemBinding.sViewsWithIds.put(2131297960, 4);
        StatsItemBinding.sViewsWithIds.put(2131297961, 5);
        StatsItemBinding.sViewsWithIds.put(2131296928, 6);
    }

    public StatsItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)null, StatsItemBinding.sViewsWithIds));
    }

    private StatsItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // firstTextView gets slot 2, secondTextView slot 1 and thirdTextView slot 4, so the field
        // named first is not the first view mapped.
        super(bindingComponent, view, (TextView)mapBindings[2], (TextView)mapBindings[1], (TextView)mapBindings[4]);
        // -1 until the invalidateAll call below sets it to 1.
        this.bindingFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no text is set by binding.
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
