/*
 * Concrete generated binding for the settings layout. On construction it maps the inflated view
 * tree into a 29-slot array, passes the named views to SettingsBindingBase and marks everything
 * dirty. Binding work is driven by mDirtyFlags: invalidateAll sets bit 1 and requests a rebind,
 * and executeBindings takes and clears the flags, then applies the toolbar icon and title
 * resources. Because the layout has no variables or observed fields, only invalidateAll schedules
 * that work.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;


import jp.branovo.cr.views.common.ConstraintRadioGroup;
import jp.branovo.cr.views.common.ElevateRadioButton;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class SettingsBindingImpl extends SettingsBindingBase {
    /**
     * Keys are view resource ids and values are their slot indexes, 2 through 28, in the array
     * that mapBindings fills; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, guarded by this object's monitor in executeBindings, hasPendingBindings
     * and invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297287, 2);
        sparseIntArray.put(2131298066, 3);
        sparseIntArray.put(2131297630, 4);
        sparseIntArray.put(2131298105, 5);
        sparseIntArray.put(2131296854, 6);
        sparseIntArray.put(2131298101, 7);
        sparseIntArray.put(2131296862, 8);
        sparseIntArray.put(2131298114, 9);
        sparseIntArray.put(2131297832, 10);
        sparseIntArray.put(2131297833, 11);
        sparseIntArray.put(2131297275, 12);
        sparseIntArray.put(2131296968, 13);
        sparseIntArray.put(2131297274, 14);
        sparseIntArray.put(2131296838, 15);
        sparseIntArray.put(2131296839, 16);
        sparseIntArray.put(2131297570, 17);
        sparseIntArray.put(2131297567, 18);
        sparseIntArray.put(2131297568, 19);
        sparseIntArray.put(2131297574, 20);
        sparseIntArray.put(2131297566, 21);
        sparseIntArray.put(2131297572, 22);
        sparseIntArray.put(2131297564, 23);
        sparseIntArray.put(2131297569, 24);
        sparseIntArray.put(2131297563, 25);
        sparseIntArray.put(2131297573, 26);
        sparseIntArray.put(2131297571, 27);
        sparseIntArray.put(2131297565, 28);
    }

    public SettingsBindingImpl(DataBindingComponent component, View view) {
        // Asks for 29 slots: index 0 is the root CoordinatorLayout, index 1 the ToolbarView, and 2
        // to 28 are the ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 29, null, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent component, View view, Object[] objArray) {
        // Each cast must match the view type at that slot in the layout; a mismatch fails with
        // ClassCastException while the binding is being built.
        super(component, view, (ConstraintRadioGroup) objArray[16], (ConstraintLayout) objArray[8], (TextInputEditText) objArray[13], (ScrollView) objArray[4], (TextView) objArray[10], (TextView) objArray[11], (LinearLayout) objArray[5], (TextView) objArray[9], (ToolbarView) objArray[1]);
        
        CardView cardView = (CardView) objArray[15];
        ConstraintRadioGroup constraintRadioGroup = (ConstraintRadioGroup) objArray[16];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArray[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArray[8];
        TextInputEditText textInputEditText = (TextInputEditText) objArray[13];
        TextView textView = (TextView) objArray[14];
        TextView textView2 = (TextView) objArray[12];
        AppBarLayout appBarLayout = (AppBarLayout) objArray[2];
        ElevateRadioButton elevateRadioButton1 = (ElevateRadioButton) objArray[25];
        ElevateRadioButton elevateRadioButton2 = (ElevateRadioButton) objArray[23];
        ElevateRadioButton elevateRadioButton3 = (ElevateRadioButton) objArray[28];
        ElevateRadioButton elevateRadioButton4 = (ElevateRadioButton) objArray[21];
        ElevateRadioButton elevateRadioButton5 = (ElevateRadioButton) objArray[18];
        ElevateRadioButton elevateRadioButton6 = (ElevateRadioButton) objArray[19];
        ElevateRadioButton elevateRadioButton7 = (ElevateRadioButton) objArray[24];
        ElevateRadioButton elevateRadioButton8 = (ElevateRadioButton) objArray[17];
        ElevateRadioButton elevateRadioButton9 = (ElevateRadioButton) objArray[27];
        ElevateRadioButton elevateRadioButton10 = (ElevateRadioButton) objArray[22];
        ElevateRadioButton elevateRadioButton11 = (ElevateRadioButton) objArray[26];
        ElevateRadioButton elevateRadioButton12 = (ElevateRadioButton) objArray[20];
        ScrollView scrollView = (ScrollView) objArray[4];
        TextView textView3 = (TextView) objArray[10];
        TextView textView4 = (TextView) objArray[11];
        Toolbar toolbar = (Toolbar) objArray[3];
        CardView cardView2 = (CardView) objArray[7];
        LinearLayout linearLayout = (LinearLayout) objArray[5];
        TextView textView5 = (TextView) objArray[9];
        ToolbarView toolbarView = (ToolbarView) objArray[1];

        // -1 marks every flag bit dirty until invalidateAll() below resets the flags to 1.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArray[0]).setTag(null);
        // The root and toolbar tags are cleared before setRootTag stores this binding on the root
        // view, so a later lookup on that view finds the binding.
        this.toolbar.setTag(null);
        this.setRootTag(view);
        // Sets flag bit 1 and requests a rebind, so executeBindings applies the toolbar resources
        // when that rebind runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a concurrent invalidateAll lands
        // either before it, and is consumed by this pass, or after it, and triggers another pass;
        // no bit is lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag executeBindings() tests; invalidateAll() sets exactly that bit.
        if ((flags & 1) != 0) {
            // For example, flags = 1 from invalidateAll gives 1 & 1 = 1, so both adapters run,
            // while flags = 0 skips them; the resource ids are fixed, so repeated passes set the
            // same icon and title.
            ToolbarBindingAdapters.setIconResource(this.toolbar, 2131231012);
            ToolbarBindingAdapters.setTitleResource(this.toolbar, 2131952218);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as executeBindings() and invalidateAll().
        synchronized (this) {
            // Example: right after construction the flags are 1, so this returns true until
            // executeBindings zeroes them.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any id and value without storing anything and reports each one as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 overwrites the -1 set in the constructor and any earlier value rather
            // than adding to it.
            this.mDirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, never while this monitor is held.
        this.requestRebind();
    }
}
