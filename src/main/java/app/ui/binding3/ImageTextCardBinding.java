/*
 * Binds a ConstraintLayout-rooted layout in which a CardView, an ImageView and two TextViews are
 * found by id. The private constructor maps three of those views onto ImageTextBaseBinding's icon,
 * title and subtitle fields. It then clears the root's tag, registers the root and leaves the
 * binding dirty. executeBindings resets the flag and writes nothing to the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextCardBinding extends ImageTextBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ImageTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the base constructor's order, not slot order: the icon comes from
        // slot 2, the title from slot 4 and the subtitle from slot 3. Changing the id map
        // therefore requires matching edits here.
        super(bindingComponent, root, (ImageView) views[2], (TextView) views[4], (TextView) views[3]);
        
        ImageView imageView = (ImageView) views[2];
        CardView cardView = (CardView) views[1];
        TextView textView = (TextView) views[4];
        TextView textView2 = (TextView) views[3];

        ConstraintLayout cl = (ConstraintLayout) views[0];
        dirtyFlags = -1L;
        // The root is the ConstraintLayout at slot 0, while the CardView at slot 1 is an inner
        // view found through its id.
        cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297168, 1);
        viewIdMap.put(2131297161, 2);
        viewIdMap.put(2131297982, 3);
        viewIdMap.put(2131297957, 4);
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
