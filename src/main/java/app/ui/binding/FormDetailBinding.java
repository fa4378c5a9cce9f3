/*
 * Binds a form detail screen rooted in a ScrollView: it finds its views by id once and passes the
 * typed ones to the base class. The layout has no variables, observed fields or binding
 * expressions. Its dirty flag therefore only records that a rebind is pending, and
 * executeBindings() clears it without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FormDetailBinding extends BaseFormDetailBinding {
    /**
     * Twenty view ids fill slots 1 to 20 of the mapped array; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298122, 1);
        sViewsWithIds.put(2131296821, 2);
        sViewsWithIds.put(2131297851, 3);
        sViewsWithIds.put(2131297854, 4);
        sViewsWithIds.put(2131297852, 5);
        sViewsWithIds.put(2131297853, 6);
        sViewsWithIds.put(2131296928, 7);
        sViewsWithIds.put(2131297506, 8);
        sViewsWithIds.put(2131297932, 9);
        sViewsWithIds.put(2131297931, 10);
        sViewsWithIds.put(2131297928, 11);
        sViewsWithIds.put(2131297927, 12);
        sViewsWithIds.put(2131297930, 13);
        sViewsWithIds.put(2131298053, 14);
        sViewsWithIds.put(2131297880, 15);
        sViewsWithIds.put(2131297881, 16);
        sViewsWithIds.put(2131297068, 17);
        sViewsWithIds.put(2131296702, 18);
        sViewsWithIds.put(2131296724, 19);
        sViewsWithIds.put(2131296746, 20);
    }

    public FormDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 21 slots: the root plus the twenty id-mapped views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FormDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class receives eleven of the views in its own parameter order; a cast that does
        // not fit the view at its slot throws ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[18], (AppCompatButton) bindings[19],
                (AppCompatButton) bindings[20], (Group) bindings[17], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[1]);
        // Views without a field in the base binding are still type-checked
        final TextView boundView2 = (TextView) bindings[2];
        final View boundView7 = (View) bindings[7];
        final TextView boundView8 = (TextView) bindings[8];
        final TextView boundView6 = (TextView) bindings[6];
        final TextView boundView16 = (TextView) bindings[16];
        final TextView boundView11 = (TextView) bindings[11];
        final TextView boundView13 = (TextView) bindings[13];
        final TextView boundView9 = (TextView) bindings[9];
        final TextView boundView14 = (TextView) bindings[14];
        ((ScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, whose executeBindings() only clears it again.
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
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so clearing the flag under the lock is the whole rebind.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    public long pendingFlags = -1L;
}
