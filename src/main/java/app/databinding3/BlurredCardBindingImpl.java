/*
 * Concrete binding for the blurred card. The public constructor scans the inflated view tree once
 * with mapBindings, and the private constructor casts the views it finds into the fields of
 * BlurredCardBinding. setVariable stores nothing and onFieldChange never asks for a rebind, so the
 * binding cycle only moves a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public final class BlurredCardBindingImpl extends BlurredCardBinding  {


    /**
     * Pairs each key with a slot from 1 to 24 in the array that mapBindings fills; no key maps to
     * slot 0, which the constructor reads as the CardView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296655, 1);
        viewIdMap.put(2131297303, 2);
        viewIdMap.put(2131298107, 3);
        viewIdMap.put(2131297148, 4);
        viewIdMap.put(2131297956, 5);
        viewIdMap.put(2131297149, 6);
        viewIdMap.put(2131297942, 7);
        viewIdMap.put(2131297959, 8);
        viewIdMap.put(2131297129, 9);
        viewIdMap.put(2131298136, 10);
        viewIdMap.put(2131297151, 11);
        viewIdMap.put(2131297282, 12);
        viewIdMap.put(2131297957, 13);
        viewIdMap.put(2131297958, 14);
        viewIdMap.put(2131297130, 15);
        viewIdMap.put(2131297680, 16);
        viewIdMap.put(2131297679, 17);
        viewIdMap.put(2131297682, 18);
        viewIdMap.put(2131297681, 19);
        viewIdMap.put(2131297081, 20);
        viewIdMap.put(2131297077, 21);
        viewIdMap.put(2131297099, 22);
        viewIdMap.put(2131297092, 23);
        viewIdMap.put(2131297299, 24);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x1 and executeBindings
     * resets it to 0; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1;

    public BlurredCardBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The array has 25 slots: the 24 mapped slots plus slot 0.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }
    private BlurredCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BlurView) bindings[1]
            , (Group) bindings[21]
            , (Group) bindings[20]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[10]
            );

        // Clears the tag on the card view now that mapBindings has placed it in slot 0.
        this.cardView.setTag(null);

        // Records this binding on the root view so the binding can later be found from that view.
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
        // Writes under the same lock that hasPendingBindings and executeBindings take, so none of
        // the three sees a half-written long value.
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
