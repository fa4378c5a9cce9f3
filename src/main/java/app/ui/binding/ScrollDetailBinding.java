/*
 * Binds a scrolling detail layout that has no variables, for BaseFormBinding. The public
 * constructor maps 17 slots through VIEW_IDS. The private one passes seven of them up, clears the
 * tag on the ScrollView at slot 0, stores the binding on the root and calls invalidateAll. Binding
 * passes only reset dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollDetailBinding extends BaseFormBinding {
    /**
     * Sixteen ids fill slots 1 to 16; slot 0 has no id and is the ScrollView root.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296724, 16);
        VIEW_IDS.put(2131296745, 11);
        VIEW_IDS.put(2131296821, 2);
        VIEW_IDS.put(2131296928, 9);
        VIEW_IDS.put(2131297506, 10);
        VIEW_IDS.put(2131297817, 7);
        VIEW_IDS.put(2131297819, 6);
        VIEW_IDS.put(2131297820, 8);
        VIEW_IDS.put(2131297828, 13);
        VIEW_IDS.put(2131297829, 12);
        VIEW_IDS.put(2131297837, 15);
        VIEW_IDS.put(2131297838, 14);
        VIEW_IDS.put(2131297844, 4);
        VIEW_IDS.put(2131297845, 5);
        VIEW_IDS.put(2131298077, 3);
        VIEW_IDS.put(2131298122, 1);
    }
    /**
     * Nonzero means a pass is due: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public ScrollDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is slot 0 plus the sixteen mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container passed up is the LinearLayout at slot 1, not the root ScrollView at slot
        // 0.
        super(bindingComponent, root, (AppCompatButton) bindings[16], (ImageView) bindings[11], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[4], (LinearLayout) bindings[1]);
        
        AppCompatButton actionButton = (AppCompatButton) bindings[16];
        ImageView icon = (ImageView) bindings[11];
        TextView headerView = (TextView) bindings[2];
        View dividerView = (View) bindings[9];
        TextView footerView = (TextView) bindings[10];
        TextView titleView = (TextView) bindings[7];
        TextView subtitleView = (TextView) bindings[6];
        TextView detailView = (TextView) bindings[8];
        TextView footerAmountView = (TextView) bindings[13];
        TextView footerSubtitleView = (TextView) bindings[12];
        TextView footerTitleView = (TextView) bindings[15];
        TextView footerDetailView = (TextView) bindings[14];
        TextView summaryTitleView = (TextView) bindings[4];
        TextView summarySubtitleView = (TextView) bindings[5];
        TextView summaryDetailView = (TextView) bindings[3];

        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so the pass only clears the flag.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
