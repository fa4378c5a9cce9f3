/*
 * Binds a coordinator-based form layout: the public constructor walks the inflated view tree once
 * with mapBindings into a 23-slot array, and the private constructor hands the typed views to
 * FormLayoutBinding. The layout has no variables or observable fields, so the dirty-flag cycle
 * carries no data. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag again. mDirtyFlags is shared by these methods and guarded
 * by the instance lock.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;
import jp.branovo.cr.views.common.ToolbarView;

import jp.branovo.cr.R;

/**
 * Binding with no dynamic work: the toolbar takes its icons from the layout.
 */
public final class CoordinatorFormBinding extends FormLayoutBinding {

    /**
     * Pending-rebind bits; any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry, so
     * mapBindings finds those two views by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.firstInput, 8);
        sViewsWithIds.put(R.id.firstEditText, 9);
        sViewsWithIds.put(R.id.secondInput, 10);
        sViewsWithIds.put(R.id.secondEditText, 11);
        sViewsWithIds.put(R.id.thirdInput, 12);
        sViewsWithIds.put(R.id.thirdEditText, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.firstButton, 15);
        sViewsWithIds.put(R.id.secondButton, 16);
        sViewsWithIds.put(R.id.thirdButton, 17);
        sViewsWithIds.put(R.id.fourthButton, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
        sViewsWithIds.put(R.id.separatedContainer, 22);
    }

    public CoordinatorFormBinding(DataBindingComponent dataBindingComponent, View root) {
        // 23 is the array size, one slot for each index 0 through 22, the highest index in
        // sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 23, null, sViewsWithIds));
    }

    private CoordinatorFormBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The slot index alone links each superclass field to a view; for example, the view with
        // id thirdButton is put in slot 17 and becomes buttonDeleteCard.
        super(dataBindingComponent, root,
                (AppCompatButton) bindings[17],   // buttonDeleteCard
                (AppCompatButton) bindings[18],   // buttonForgotPassword
                (AppCompatButton) bindings[15],   // buttonLink
                (AppCompatButton) bindings[16],   // buttonRegister

                (TextInputEditText) bindings[13], // edittextBirthday
                (TextInputEditText) bindings[11], // secondInput
                (TextInputEditText) bindings[9],  // thirdInput

                (NicosTextInputLayout) bindings[10], // firstInputLayout
                (NicosTextInputLayout) bindings[8],  // secondInputLayout

                (FrameLayout) bindings[20],        // container
                (NestedScrollView) bindings[4],    // scrollView
                (View) bindings[19],               // separator

                (AppCompatTextView) bindings[6],   // textCardName
                (AppCompatTextView) bindings[7],   // subtitleText

                (ConstraintLayout) bindings[5],    // rootLayout
                (LoadingView) bindings[22],        // loadingView
                (ToolbarView) bindings[1]          // toolbar
        );
        TextInputLayout thirdInputLayout = (TextInputLayout) bindings[12];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[21];
        Space space = (Space) bindings[14];
        Toolbar innerToolbar = (Toolbar) bindings[3];

        mDirtyFlags = -1L;

        ((CoordinatorLayout) bindings[0]).setTag((Object) null);

        // Clears the binding tags of the views in slots 0 and 1 once they are mapped.
        toolbar.setTag((Object) null);

        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a concurrent invalidateAll lands
            // either before the copy or after the reset, where it sets the flag again.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    /**
     * Returns true for any variableId without storing the object, so no variable is ever reported
     * as rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the library later calls executeBindings, which clears
        // the flag set above.
        requestRebind();
    }
}
