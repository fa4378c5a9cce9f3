/*
 * Binds a layout of help icons, buttons, an input field, selectable rows and text views to
 * SymeVoBinding, with one included layout at slot 3 exposed as aboutContent. mapBindings fills 37
 * slots: the include inside slot 2 provides slot 3, VIEW_ID_MAP supplies slots 4 to 36, and slots
 * 0 to 2 come from binding tags. invalidateAll() sets bit 0x2 and invalidates the child.
 * executeBindings() clears the flags, applies the toolbar values when that bit is set, then runs
 * the child's pass. hasPendingBindings() consults the child only when its own flags are clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FragmentAppDeQuareVelSelectBinding extends SymeVoBinding {

    /**
     * The include sits inside slot 2, the LinearLayout that becomes contentLayout. Its binding
     * lands in slot 3 and is cast to AbstractSingleTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(37);
    static {
        INCLUDED_LAYOUTS.setIncludes(
            2,
            new String[] {"layout_app_de_split_revo_about"},
            new int[] {3},
            new int[] {2131493113});
    }

    /**
     * Each of slots 4 to 36 appears once. A view id put twice would overwrite its earlier slot in
     * the SparseIntArray.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297287, 4);
        VIEW_ID_MAP.put(2131298066, 5);
        VIEW_ID_MAP.put(2131296899, 6);
        VIEW_ID_MAP.put(2131296753, 7);
        VIEW_ID_MAP.put(2131298060, 8);
        VIEW_ID_MAP.put(2131296691, 9);
        VIEW_ID_MAP.put(2131297657, 10);
        VIEW_ID_MAP.put(2131297970, 11);
        VIEW_ID_MAP.put(2131297971, 12);
        VIEW_ID_MAP.put(2131296725, 13);
        VIEW_ID_MAP.put(2131297208, 14);
        VIEW_ID_MAP.put(2131296966, 15);
        VIEW_ID_MAP.put(2131298050, 16);
        VIEW_ID_MAP.put(2131296754, 17);
        VIEW_ID_MAP.put(2131297649, 18);
        VIEW_ID_MAP.put(2131298011, 19);
        VIEW_ID_MAP.put(2131298010, 20);
        VIEW_ID_MAP.put(2131298012, 21);
        VIEW_ID_MAP.put(2131296929, 22);
        VIEW_ID_MAP.put(2131298014, 23);
        VIEW_ID_MAP.put(2131298013, 24);
        VIEW_ID_MAP.put(2131298015, 25);
        VIEW_ID_MAP.put(2131296931, 26);
        VIEW_ID_MAP.put(2131298025, 27);
        VIEW_ID_MAP.put(2131298024, 28);
        VIEW_ID_MAP.put(2131298028, 29);
        VIEW_ID_MAP.put(2131298057, 30);
        VIEW_ID_MAP.put(2131297507, 31);
        VIEW_ID_MAP.put(2131298063, 32);
        VIEW_ID_MAP.put(2131297988, 33);
        VIEW_ID_MAP.put(2131296738, 34);
        VIEW_ID_MAP.put(2131298111, 35);
        VIEW_ID_MAP.put(2131298124, 36);
    }

    /**
     * The initial -1 includes bit 0x2, so the toolbar counts as pending even before
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public FragmentAppDeQuareVelSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-seven slots, one more than 36, the highest index, used by the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FragmentAppDeQuareVelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the SymeVoBinding constructor exactly. Several
        // arguments share a type, so a swapped index would compile and cast without error while
        // showing the wrong view.
        super(bindingComponent, root,
                (ImageView) bindings[9],
                (ImageView) bindings[13],
                (AppCompatButton) bindings[34],
                (AppCompatButton) bindings[7],
                (ImageView) bindings[17],
                (TextView) bindings[6],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14],
                (SelectableTextView) bindings[31],
                (AbstractSingleTextBinding) bindings[3],
                (TextView) bindings[11],
                (SelectableTextView) bindings[33],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[28],
                (TextView) bindings[16],
                (TextView) bindings[32],
                (LinearLayout) bindings[2],
                (ErrorView) bindings[35],
                (LoadingView) bindings[36],
                (ToolbarView) bindings[1]);
        // Views without fields of their own; cast only to verify the layout.
        View upperDivider = (View) bindings[22];
        View lowerDivider = (View) bindings[26];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        CardView detailCard = (CardView) bindings[18];
        CardView summaryCard = (CardView) bindings[10];
        TextView captionSuffix = (TextView) bindings[12];
        TextView headerLabel = (TextView) bindings[19];
        TextView headerSuffix = (TextView) bindings[21];
        TextView bodyLabel = (TextView) bindings[23];
        TextView bodySuffix = (TextView) bindings[25];
        TextView noteLabel = (TextView) bindings[27];
        TextView noteSuffix = (TextView) bindings[29];
        TextView errorLabel = (TextView) bindings[30];
        TextView subLabel = (TextView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the include as a contained binding, so executeBindings() below can drive its
        // pass.
        if (this.aboutContent != null) {
            setContainedBinding(this.aboutContent);
        }
        // Tags are cleared after mapping and before setRootTag, which then stores this binding on
        // the root view.
        this.contentLayout.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // Called last because it reaches aboutContent, which the super constructor has assigned by
        // this point.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Here the toolbar uses bit 0x2, which differs from the other screens. Only invalidateAll() and the
        // initial -1 set it.
        if ((dirtyFlags & 0x2L) != 0) {
        // These are the same two values FragmentAppDeQuareVelInfoBinding applies. Unlike
        // FragmentAppDeQuareVelConfirmBinding, no setBackgroundResource call is made here.
        ToolbarBindingAdapters.setIconResource(this.toolbarView,
                2131231012);
        ToolbarBindingAdapters.setContentDescriptionResource(this.toolbarView,
                    2131951724);
        }
        // The child executes after the toolbar update, as part of this binding's pass (its own
        // executePendingBindings would hand back to this binding and ask for a new frame each frame).
        executeBindingsOn(this.aboutContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock; the child is asked only when they are
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (aboutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since no field here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed data never sets a dirty bit. Bits come only from
        // invalidateAll() and the initial value.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Own bit is marked before invalidating the child and calling requestRebind().
                    dirtyFlags = 0x2L;
        }
        aboutContent.invalidateAll();
        // Runs outside this binding's lock, after the child has been invalidated. Because the
        // child was linked with setContainedBinding, the one pass this requests also covers it.
        requestRebind();
    }
}
