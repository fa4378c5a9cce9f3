/*
 * Concrete binding for the shimmer card. The public constructor maps six slots, and the private
 * one passes the shimmer layout, two texts and the root CardView to ShimmerCardBinding2. An
 * ImageView and an inner ConstraintLayout are cast but not stored. After the card's tag is
 * cleared, the binding attaches to the root and invalidates. It has no data to apply, so
 * executeBindings only resets the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding extends ShimmerCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 1 to 5; slot 0 is the root CardView.
        sViewsWithIds.put(2131298145, 1);
        sViewsWithIds.put(2131297146, 2);
        sViewsWithIds.put(2131297969, 3);
        sViewsWithIds.put(2131297856, 4);
        sViewsWithIds.put(2131297675, 5);
    }

    public long mDirtyFlags = -1L;

    public ShimmerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, null, sViewsWithIds));
    }

    private ShimmerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes shimmerLayout, 4 titleText, 3 subtitleText and 0 cardView, so the base's
        // cardView is the root.
        super(bindingComponent, root, (((ShimmerFrameLayout) bindings[5])), (((TextView) bindings[4])), (((TextView) bindings[3])), (((CardView) bindings[0])));
        

        // checked for its type only, not kept as a field
        ImageView shimmerImage = ((ImageView) bindings[2]);
        ShimmerFrameLayout shimmerLayout = ((ShimmerFrameLayout) bindings[5]);
        TextView titleText = ((TextView) bindings[4]);
        TextView subtitleText = ((TextView) bindings[3]);
        CardView cardView = ((CardView) bindings[0]);
        // checked for its type only, not kept as a field
        ConstraintLayout innerLayout = ((ConstraintLayout) bindings[1]);



        // cardView is the root, so this clears the root's tag before setRootTag stores the binding
        // on it.
        this.cardView.setTag(null);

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
