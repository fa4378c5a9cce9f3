/*
 * Binds an item with an icon and three text views. The constructor maps eight slots, passes four
 * of them to IconTitleDetailBinding, tags the root and requests a first pass. No view is updated
 * by binding, so bindingFlags only records whether a pass is due. inflate creates the item from a
 * layout and returns its binding through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ItemCardBinding extends IconTitleDetailBinding {
    /**
     * Seven view ids fill slots 1 to 7 of the eight-entry array; slots 4, 6 and 7 are mapped but
     * never passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long bindingFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297137, 1);
        ItemCardBinding.sViewsWithIds.put(2131297903, 2);
        ItemCardBinding.sViewsWithIds.put(2131297862, 3);
        ItemCardBinding.sViewsWithIds.put(2131297937, 4);
        ItemCardBinding.sViewsWithIds.put(2131297960, 5);
        ItemCardBinding.sViewsWithIds.put(2131297961, 6);
        ItemCardBinding.sViewsWithIds.put(2131296928, 7);
    }

    public ItemCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, ItemCardBinding.sViewsWithIds));
    }

    private ItemCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // The superclass takes title, subtitle and detail in that order, fed from slots 3, 2 and
        // 5. So titleView is the view at slot 3, not slot 2.
        super(bindingComponent, view, (ImageView)mapBindings[1], (TextView)mapBindings[3], (TextView)mapBindings[2], (TextView)mapBindings[5]);
        // -1 until the invalidateAll call below sets it to 1.
        this.bindingFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because no view depends on bound data.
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

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ItemCardBinding implicitly; it throws at this call if the
        // layout's binding is of another class.
        return DataBindingUtil.inflate(inflater, R.layout.item_loan_select_select_change_statement, root, attachToRoot);
    }
}
