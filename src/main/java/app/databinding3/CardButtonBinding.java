/*
 * Binds a card layout with an image, two texts and a button to the ActionRowBinding base, passing
 * the button, the image and one text upward. The public constructor maps five slots, and the
 * private one picks the typed views from them, then tags the root and marks the binding dirty.
 * With no variables, rebinding only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardButtonBinding extends ActionRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four view ids map to slots 1 to 4; slot 0 is the root CardView.
        sViewsWithIds.put(2131297120, 1);
        sViewsWithIds.put(2131297902, 2);
        sViewsWithIds.put(2131297868, 3);
        sViewsWithIds.put(2131296751, 4);
    }

    public long mDirtyFlags = -1L;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, null, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the button, slot 1 the image and slot 2 the text given to the base. The
        // text in slot 3 is not passed on.
        super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        

        AppCompatButton confirmButton = (AppCompatButton) bindings[4];
        ImageView infoImage = (ImageView) bindings[1];
        // checked for its type only, not kept as a field
        TextView descriptionText = (TextView) bindings[3];



        ((CardView) bindings[0]).setTag(null);

        // Stores this binding on the root, so lookups on that view return it.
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
