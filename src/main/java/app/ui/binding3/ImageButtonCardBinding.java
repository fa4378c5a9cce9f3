/*
 * Binds a CardView-rooted layout that holds an ImageButton and a TextView, built directly on
 * BindingBase. The constructor resolves three slots but keeps none of the views in fields, so
 * callers reach them only through the root. It then clears the card's tag, registers the root and
 * marks the binding dirty, and executeBindings only clears that mark.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingBase;

public final class ImageButtonCardBinding extends BindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ImageButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root card, and slots 1 and 2 come from the two entries in the static id
        // map.
        Object[] views = mapBindings(bindingComponent, root, 3, null, viewIdMap);
        ImageButton imageButton = (ImageButton) views[1];
        TextView textView = (TextView) views[2];

        CardView cardView = (CardView) views[0];
        dirtyFlags = -1L;
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296704, 1);
        viewIdMap.put(2131297370, 2);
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
