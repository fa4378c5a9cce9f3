/*
 * Creates the login binding: mapBindings walks the layout and fills a 16-slot array from the id
 * table, and the constructor casts each slot to its field type. With nothing to bind, the flag
 * methods only report a pending pass until the first executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.R;
import jp.branovo.cr.views.common.NicosTextInputLayout;

/**
 * The views of fragment_login, found by id; the layout binds no variables. Slot 0 is the root
 * scroll view.
 */
public final class FragmentLoginBindingImpl extends FragmentLoginBinding {
    /**
     * Ids mapped to slots 1 to 15; the root's slot 0 is not listed, and it is the view whose tag
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll sets it to 1 anyway.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.confirm_input, 3);
        sViewsWithIds.put(R.id.id_notify, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.edittext_birthday, 6);
        sViewsWithIds.put(R.id.email_notify, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.password_input, 9);
        sViewsWithIds.put(R.id.password_notify, 10);
        sViewsWithIds.put(R.id.agree_check_box, 11);
        sViewsWithIds.put(R.id.agree_notify, 12);
        sViewsWithIds.put(R.id.button_link, 13);
        sViewsWithIds.put(R.id.button_register, 14);
        sViewsWithIds.put(R.id.button_forgot_password, 15);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root plus the 15 table entries. A new view needs a table
        // entry, a higher count and a new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[0], (View) bindings[1],
            (TextView) bindings[2], (TextInputEditText) bindings[3], (TextView) bindings[4],
            (NicosTextInputLayout) bindings[5], (TextInputEditText) bindings[6],
            (TextView) bindings[7], (NicosTextInputLayout) bindings[8],
            (TextInputEditText) bindings[9], (TextView) bindings[10], (CheckBox) bindings[11],
            (TextView) bindings[12], (AppCompatButton) bindings[13],
            (AppCompatButton) bindings[14], (AppCompatButton) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; there are no expressions to evaluate.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }
}
