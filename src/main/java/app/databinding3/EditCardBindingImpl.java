/*
 * Looks up ten views of one layout once, at construction, and passes the nine that have ids to the
 * superclass. With no variables, its binding cycle only sets and clears a dirty flag. The
 * constructor marks the binding dirty and asks for a rebind, so a later executeBindings clears the
 * flag and hasPendingBindings turns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cardbindings.FragmentEditCardBinding;
import jp.branovo.cr.R;
import jp.branovo.cr.views.common.ConstraintRadioGroup;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * The views of fragment_edit_card, found by id; the layout binds no variables.
 */
public final class EditCardBindingImpl extends FragmentEditCardBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fragment_edit_card_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_edit_card_maintenance_view, 2);
        sViewsWithIds.put(R.id.fragment_edit_card_camera_view, 3);
        sViewsWithIds.put(R.id.fragment_edit_card_edittext_card_name, 4);
        sViewsWithIds.put(R.id.fragment_edit_card_color_view, 5);
        sViewsWithIds.put(R.id.card_background, 6);
        sViewsWithIds.put(R.id.text_card_name, 7);
        sViewsWithIds.put(R.id.text_card_number, 8);
        sViewsWithIds.put(R.id.view_height_text, 9);
    }

    public EditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 to 9. The null says the layout has
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the values in sViewsWithIds, not the order of the puts: slot 3, the camera
        // view, is the first view argument.
        super(bindingComponent, root, (View) bindings[3], (ConstraintRadioGroup) bindings[5],
            (EditText) bindings[4], (NestedScrollView) bindings[2], (ToolbarView) bindings[1],
            (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }
}
