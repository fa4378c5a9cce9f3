/*
 * Binds a FrameLayout-rooted panel holding two MaterialButtons, a RecyclerView and two text views.
 * The public constructor collects seven slots through the id map, and the private one passes both
 * buttons and the list to DualButtonListBinding. It then clears the root's tag, registers the root
 * and marks the binding dirty. executeBindings resets the flag without applying any values.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PanelButtonsBinding extends DualButtonListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public PanelButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root at 0 and six ids at 1 to 6, matching the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PanelButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The buttons are passed in slot order, 5 then 6, followed by the RecyclerView at slot 4.
        // Swapping the two buttons would still compile but would bind each to the other's
        // base-class parameter.
        super(bindingComponent, root, (MaterialButton) views[5], (MaterialButton) views[6], (RecyclerView) views[4]);
        
        MaterialButton materialButton = (MaterialButton) views[5];
        MaterialButton materialButton2 = (MaterialButton) views[6];
        ConstraintLayout cl = (ConstraintLayout) views[1];
        RecyclerView recyclerView = (RecyclerView) views[4];
        TextView textView = (TextView) views[3];
        TextView textView2 = (TextView) views[2];

        FrameLayout frameLayout = (FrameLayout) views[0];
        dirtyFlags = -1L;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296800, 1);
        viewIdMap.put(2131297950, 2);
        viewIdMap.put(2131297949, 3);
        viewIdMap.put(2131297586, 4);
        viewIdMap.put(2131296720, 5);
        viewIdMap.put(2131296721, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
