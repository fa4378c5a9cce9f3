/*
 * Binds a FrameLayout-rooted layout with a MaterialButton, a RecyclerView and two text views. The
 * public constructor collects six slots through the id map, and the private one passes the button
 * and the list to ButtonRecyclerBaseBinding. It then clears the root's tag, registers the root and
 * marks the binding dirty. executeBindings resets the flag and changes no view, and the layout's
 * views are reached through the inherited fields.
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

public final class ButtonRecyclerBinding extends ButtonRecyclerBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: slot 0 is the root and slots 1 to 5 come from the five map entries,
        // so adding a view to the map also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Only the button at slot 5 and the list at slot 4 reach the base class. The other slots
        // are cast here, so a type mismatch still fails at construction.
        super(bindingComponent, root, (MaterialButton) views[5], (RecyclerView) views[4]);
        
        MaterialButton materialButton = (MaterialButton) views[5];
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
        viewIdMap.put(2131297955, 2);
        viewIdMap.put(2131297954, 3);
        viewIdMap.put(2131297586, 4);
        viewIdMap.put(2131296742, 5);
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
