/*
 * Concrete binding for the legacy passcode layout, built from five slots that mapBindings fills
 * using viewIdMap, with the tagged root in slot 0. The private constructor stores slot 0 and the
 * PasscodeView in slot 4 in the parent's fields and casts slots 1 to 3 into locals. It then clears
 * the root tag, tags the root and calls invalidateAll. Since the layout has no variables, binding
 * reduces to invalidateAll setting dirtyFlags and requesting a rebind, and executeBindings
 * clearing it again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;
import jp.branovo.cr.views.passcode.PasscodeView;

public final class PasscodeLegacyBindingImpl extends PasscodeLegacyBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so that any state before the constructor's invalidateAll counts as pending;
     * afterwards it holds 1 while a rebind is due and 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;
    public PasscodeLegacyBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }
    private PasscodeLegacyBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((PasscodeView) bindings[4])
        );
        // Casting these slots verifies their view types; the locals are not kept after the
        // constructor returns.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        TextView textView = (TextView) bindings[2];
        TextView textView0 = (TextView) bindings[1];
        this.constraintLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    static {
        viewIdMap.put(R.id.number_circle, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.prompt_text, 3);
        viewIdMap.put(R.id.passcode_view, 4);
    }
}
