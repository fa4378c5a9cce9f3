/*
 * Binds a card footer layout that declares no variables, so the class only resolves views and
 * tracks whether a binding pass is due. The public constructor maps the view tree into a 16-slot
 * array through VIEW_IDS, and the private constructor passes selected slots up to
 * BaseFooterBinding. It then marks the binding dirty and requests a rebind. executeBindings just
 * clears the dirty flag, and hasPendingBindings reads that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardFooterBinding extends BaseFooterBinding {
    /**
     * Fifteen ids fill slots 1 to 15; slot 0 has no entry and is the root container, which is
     * passed up as the LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296680, 1);
        VIEW_IDS.put(2131296709, 15);
        VIEW_IDS.put(2131296929, 7);
        VIEW_IDS.put(2131296931, 10);
        VIEW_IDS.put(2131297083, 14);
        VIEW_IDS.put(2131297645, 3);
        VIEW_IDS.put(2131297869, 5);
        VIEW_IDS.put(2131297870, 4);
        VIEW_IDS.put(2131297873, 6);
        VIEW_IDS.put(2131297933, 9);
        VIEW_IDS.put(2131297934, 8);
        VIEW_IDS.put(2131297990, 12);
        VIEW_IDS.put(2131297991, 11);
        VIEW_IDS.put(2131297994, 13);
        VIEW_IDS.put(2131298060, 2);
    }
    /**
     * Nonzero while a binding pass is pending: -1 during construction, 1 after invalidateAll, 0
     * after executeBindings.
     */
    public long dirtyFlags;

    public CardFooterBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, index 0 plus the fifteen mapped ids; the null argument means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private CardFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[15], (Group) bindings[14], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12], (LinearLayout) bindings[0]);
        
        AppCompatButton primaryButton = (AppCompatButton) bindings[1];
        AppCompatButton secondaryButton = (AppCompatButton) bindings[15];
        View dividerView = (View) bindings[7];
        View separatorView = (View) bindings[10];
        Group groupView = (Group) bindings[14];
        CardView cardView = (CardView) bindings[3];
        TextView titleView = (TextView) bindings[5];
        TextView subtitleView = (TextView) bindings[4];
        TextView detailView = (TextView) bindings[6];
        TextView footerView = (TextView) bindings[9];
        TextView footerAmountView = (TextView) bindings[8];
        TextView footerTitleView = (TextView) bindings[12];
        TextView footerSubtitleView = (TextView) bindings[11];
        TextView footerDetailView = (TextView) bindings[13];
        TextView captionView = (TextView) bindings[2];

        this.dirtyFlags = -1;
        // Clears the container's tag before setRootTag stores this binding on the root;
        // invalidateAll then schedules the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it and calling requestRebind schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
