/*
 * Concrete InfoCardBinding. mapBindings scans the tree into 7 slots, and the private constructor
 * casts slot 0 to the card and slots 3 to 6 to the icon and text fields. Because setVariable
 * stores nothing, the binding cycle only sets, tests and clears a dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InfoCardBindingImpl extends InfoCardBinding  {


    /**
     * Keys map to slots 1 to 6; slot 0 is the root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297318, 1);
        viewIdMap.put(2131296868, 2);
        viewIdMap.put(2131297161, 3);
        viewIdMap.put(2131298001, 4);
        viewIdMap.put(2131297822, 5);
        viewIdMap.put(2131297821, 6);
    }
    /**
     * Starts at -1, becomes 0x1 after the constructor's invalidateAll, then 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public InfoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text fields take slots in reverse order: titleText is slot 6, subtitleText is slot 5
        // and valueText is slot 4.
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );

        // Clears the root card's tag before setRootTag tags it with this binding.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags =0L;
        }
    }
}
