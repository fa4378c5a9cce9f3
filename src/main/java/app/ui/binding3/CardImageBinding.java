/*
 * Binds a CardView-rooted layout containing one ImageView. The public constructor fills a two-slot
 * array and the private one passes both views up to CardImageBaseBinding. It then clears the
 * card's tag, registers the root and leaves the binding dirty. executeBindings only resets that
 * flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardImageBinding extends CardImageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: slot 0 is the root CardView and slot 1 is the ImageView named by
        // the single id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The root CardView is also the cardView field, so the tag cleared below belongs to that
        // same object.
        super(bindingComponent, root, (ImageView) views[1], (CardView) views[0]);
        
        ImageView imageView = (ImageView) views[1];
        CardView cardView = (CardView) views[0];

        dirtyFlags = -1L;
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297161, 1);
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
