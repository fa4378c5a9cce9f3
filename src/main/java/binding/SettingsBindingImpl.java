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
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import adapters.BindingAdapters;

import jp.branovo.cr.views.common.ConstraintRadioGroup;
import jp.branovo.cr.views.common.ElevateRadioButton;
import jp.branovo.cr.views.common.ToolbarView;

public final class SettingsBindingImpl extends SettingsBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Values run from 2 to 28, the same slot numbers the constructor reads; 0 and 1 have no
        // entry here.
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

    public SettingsBindingImpl(d_2 component, View view) {
        // The returned array must hold at least 29 entries, since slots up to 28 are read below.
        Object[] objArray = k_2.i(view, 29, null, sViewsWithIds);
        // Each cast checks the view type at its slot and throws ClassCastException on a mismatch.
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
        // Argument order must follow the base constructor; the TextViews at slots 10, 11 and 9
        // become titleText, subtitleText and topTitleText.
        super(component, view, constraintRadioGroup, constraintLayout2, textInputEditText, scrollView, textView3, textView4, linearLayout, textView5, toolbarView);
        // -1 marks every flag bit dirty until g() below resets the flags to 1.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArray[0]).setTag(null);
        // this.toolbar is the ToolbarView from slot 1, not the Toolbar local from slot 3.
        this.toolbar.setTag(null);
        this.m(view);
        this.g();
    }

    @Override
    public final void b() {
        long flags;
        // Flags are read and cleared together under the lock, and the work uses the copy, so bits
        // set meanwhile stay for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag b() tests; g() sets exactly that bit.
        if ((flags & 1) != 0) {
            BindingAdapters.setIconResource(this.toolbar, 2131231012);
            BindingAdapters.setTitleResource(this.toolbar, 2131952218);
        }
    }

    @Override
    public final boolean e() {
        // Reads under the same lock as b() and g().
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // k() runs after the lock is released, never while this monitor is held.
        this.k();
    }
}
