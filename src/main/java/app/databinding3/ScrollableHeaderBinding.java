/*
 * Binds a scrolling header layout to HomeHeaderBinding. A public constructor maps ten slots, and
 * the private one passes seven of them up as the back button, action button, group and four texts.
 * The ScrollView root sits in slot 0. Construction ends by tagging the root and requesting a
 * rebind, which, with no variables, just clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public final class ScrollableHeaderBinding extends HomeHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids map to slots 1 to 9; the casts below depend on this order.
        sViewsWithIds.put(2131297300, 1);
        sViewsWithIds.put(2131298002, 2);
        sViewsWithIds.put(2131296704, 3);
        sViewsWithIds.put(2131297857, 4);
        sViewsWithIds.put(2131297911, 5);
        sViewsWithIds.put(2131297910, 6);
        sViewsWithIds.put(2131297923, 7);
        sViewsWithIds.put(2131296747, 8);
        sViewsWithIds.put(2131297073, 9);
    }

    public long mDirtyFlags = -1L;

    public ScrollableHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                10, null, sViewsWithIds));
    }

    private ScrollableHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by index: 3 is the back button, 8 the action button, 9 the group, 4 the title,
        // 6 the subtitle, 7 the value text and 2 the date text.
        super(bindingComponent, root, (((ImageButton) bindings[3])), (((AppCompatButton) bindings[8])), (((Group) bindings[9])), (((TextView) bindings[4])), (((TextView) bindings[6])),
                (TextView) bindings[7], (TextView) bindings[2]);
        

        ImageButton backButton = ((ImageButton) bindings[3]);
        AppCompatButton actionButton = ((AppCompatButton) bindings[8]);
        Group contentGroup = ((Group) bindings[9]);
        // checked for its type only, not kept as a field
        LinearLayout headerLayout = ((LinearLayout) bindings[1]);
        TextView titleText = ((TextView) bindings[4]);
        TextView subtitleText = ((TextView) bindings[6]);
        // checked for its type only, not kept as a field
        TextView secondaryText = ((TextView) bindings[5]);



        ((ScrollView) bindings[0]).setTag(null);

        // The ScrollView root's tag was cleared above. This stores the binding on the root, so a
        // later bind on the same view returns this object.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
