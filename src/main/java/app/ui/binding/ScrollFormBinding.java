/*
 * Binds a scrolling form layout that has no variables, for FormBinding. The public constructor
 * maps 24 slots through VIEW_IDS. The private one passes eleven of them up by index, clears the
 * tag on the ScrollView at slot 0, stores the binding on the root and calls invalidateAll. A
 * binding pass does no view work: it only clears dirtyFlags, which hasPendingBindings reads under
 * the same lock.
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

public final class ScrollFormBinding extends FormBinding {
    /**
     * Twenty-three ids fill slots 1 to 23; slot 0 has no id and is the root ScrollView. Ids shared
     * with ScrollDetailBinding map to different slots here, so indexes can't be copied between the
     * two classes.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296697, 22);
        VIEW_IDS.put(2131296724, 23);
        VIEW_IDS.put(2131296745, 17);
        VIEW_IDS.put(2131296821, 8);
        VIEW_IDS.put(2131296828, 2);
        VIEW_IDS.put(2131296929, 7);
        VIEW_IDS.put(2131296931, 15);
        VIEW_IDS.put(2131297506, 16);
        VIEW_IDS.put(2131297817, 13);
        VIEW_IDS.put(2131297819, 12);
        VIEW_IDS.put(2131297820, 14);
        VIEW_IDS.put(2131297828, 19);
        VIEW_IDS.put(2131297829, 18);
        VIEW_IDS.put(2131297837, 21);
        VIEW_IDS.put(2131297838, 20);
        VIEW_IDS.put(2131297844, 10);
        VIEW_IDS.put(2131297845, 11);
        VIEW_IDS.put(2131297851, 3);
        VIEW_IDS.put(2131297852, 5);
        VIEW_IDS.put(2131297853, 6);
        VIEW_IDS.put(2131297854, 4);
        VIEW_IDS.put(2131298077, 9);
        VIEW_IDS.put(2131298122, 1);
    }
    /**
     * Nonzero means a pass is due: -1 while constructing, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is slot 0 plus the twenty-three mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container passed up is the LinearLayout at slot 1; the root ScrollView at slot 0 is
        // not given to FormBinding.
        super(bindingComponent, root, (AppCompatButton) bindings[22], (AppCompatButton) bindings[23], (ImageView) bindings[17], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[1]);
        
        AppCompatButton primaryButton = (AppCompatButton) bindings[22];
        AppCompatButton secondaryButton = (AppCompatButton) bindings[23];
        ImageView icon = (ImageView) bindings[17];
        TextView headerView = (TextView) bindings[8];
        TextView captionView = (TextView) bindings[2];
        View dividerView = (View) bindings[7];
        View separatorView = (View) bindings[15];
        TextView footerView = (TextView) bindings[16];
        TextView titleView = (TextView) bindings[13];
        TextView subtitleView = (TextView) bindings[12];
        TextView detailView = (TextView) bindings[14];
        TextView footerAmountView = (TextView) bindings[19];
        TextView footerSubtitleView = (TextView) bindings[18];
        TextView footerTitleView = (TextView) bindings[21];
        TextView footerDetailView = (TextView) bindings[20];
        TextView summaryTitleView = (TextView) bindings[10];
        TextView summarySubtitleView = (TextView) bindings[11];
        TextView summaryDetailView = (TextView) bindings[3];
        TextView summaryCaptionView = (TextView) bindings[5];
        TextView summaryAmountView = (TextView) bindings[6];
        TextView summaryFooterView = (TextView) bindings[4];
        TextView summaryValueView = (TextView) bindings[9];

        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate; clearing under the lock keeps hasPendingBindings
        // consistent with invalidateAll.
        synchronized(this) {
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
        // Bit 0 is the only flag; requestRebind then schedules executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
