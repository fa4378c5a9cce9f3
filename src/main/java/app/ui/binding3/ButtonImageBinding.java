/*
 * Binds a FrameLayout-rooted layout that holds a MaterialButton among image and text views. The
 * public constructor resolves seven slots through the id map and hands the array to a private
 * constructor. That constructor passes the button to ButtonBaseBinding, clears the root's tag,
 * registers the root and leaves the binding dirty. executeBindings only resets the flag, since the
 * layout binds no data.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonImageBinding extends ButtonBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ButtonImageBinding(DataBindingComponent bindingComponent, View root) {
        // Delegating to a private constructor lets mapBindings run once while its array feeds both
        // the super call and the body. The count of 7 covers the root at slot 0 plus the six
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast throws ClassCastException if the view in that slot has another type, so these
        // indexes must stay in step with the static id map.
        super(bindingComponent, root, (MaterialButton) views[6]);
        
        MaterialButton materialButton = (MaterialButton) views[6];
        ConstraintLayout cl = (ConstraintLayout) views[1];
        ImageView imageView = (ImageView) views[2];
        ImageView imageView2 = (ImageView) views[5];
        TextView textView = (TextView) views[4];
        TextView textView2 = (TextView) views[3];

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
        viewIdMap.put(2131297144, 2);
        viewIdMap.put(2131297953, 3);
        viewIdMap.put(2131297952, 4);
        viewIdMap.put(2131297185, 5);
        viewIdMap.put(2131296726, 6);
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
