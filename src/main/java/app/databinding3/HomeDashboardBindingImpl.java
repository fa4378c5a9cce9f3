/*
 * Concrete ShimmerCardBinding for the home card layout. The public constructor scans the view tree
 * into 32 slots with mapBindings, and the private constructor casts 24 of them into the base
 * class's fields, with slot 0 as the root contentLayout. setVariable stores nothing and
 * onFieldChange never asks for a rebind, so binding reduces to a dirty flag. invalidateAll sets
 * the flag before requesting a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeDashboardBindingImpl extends ShimmerCardBinding  {


    /**
     * Pairs each key with a slot from 1 to 31; no key takes slot 0, which holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296796, 1);
        viewIdMap.put(2131296862, 2);
        viewIdMap.put(2131297142, 3);
        viewIdMap.put(2131297901, 4);
        viewIdMap.put(2131297141, 5);
        viewIdMap.put(2131297904, 6);
        viewIdMap.put(2131296749, 7);
        viewIdMap.put(2131297848, 8);
        viewIdMap.put(2131297847, 9);
        viewIdMap.put(2131297143, 10);
        viewIdMap.put(2131297783, 11);
        viewIdMap.put(2131298018, 12);
        viewIdMap.put(2131297122, 13);
        viewIdMap.put(2131296819, 14);
        viewIdMap.put(2131297846, 15);
        viewIdMap.put(2131297128, 16);
        viewIdMap.put(2131297685, 17);
        viewIdMap.put(2131297686, 18);
        viewIdMap.put(2131297677, 19);
        viewIdMap.put(2131297678, 20);
        viewIdMap.put(2131297673, 21);
        viewIdMap.put(2131297674, 22);
        viewIdMap.put(2131297683, 23);
        viewIdMap.put(2131297684, 24);
        viewIdMap.put(2131297080, 25);
        viewIdMap.put(2131297072, 26);
        viewIdMap.put(2131297099, 27);
        viewIdMap.put(2131297092, 28);
        viewIdMap.put(2131297100, 29);
        viewIdMap.put(2131297089, 30);
        viewIdMap.put(2131297066, 31);
    }
    /**
     * Begins at -1; the constructor's invalidateAll replaces it with 0x1 before the constructor
     * returns, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public HomeDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The 32 slots cover slot 0 and the 31 mapped slots, 1 to 31.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }
    private HomeDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShimmerCardBinding's parameter order, not slot order. For instance,
        // closeButton takes slot 7, the two ShimmerFrameLayouts take slots 19 and 23, and
        // detailText takes slot 12.
        super(bindingComponent, root
            , (ImageButton) bindings[7]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (Group) bindings[31]
            , (Group) bindings[26]
            , (Group) bindings[25]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (View) bindings[22]
            , (ShimmerFrameLayout) bindings[19]
            , (View) bindings[20]
            , (ShimmerFrameLayout) bindings[23]
            , (View) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );

        // contentLayout is slot 0, so this clears the root's tag before setRootTag tags the root
        // with this binding.
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
