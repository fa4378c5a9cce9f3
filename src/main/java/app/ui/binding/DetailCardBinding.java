/*
 * Binds a detail card layout that declares no variables, so the class only resolves views and
 * tracks whether a binding pass is due. The public constructor maps the view tree into a 31-slot
 * array through VIEW_IDS. The private one hands selected slots to CardBinding, clears the tag of
 * viewContentSuccess, stores the binding on the root and calls invalidateAll. Each later pass only
 * resets dirtyFlags to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailCardBinding extends CardBinding {
    /**
     * Thirty ids fill slots 1 to 30; slot 0 has no id and is the root, which is passed up as the
     * LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296684, 30);
        VIEW_IDS.put(2131296753, 2);
        VIEW_IDS.put(2131296754, 17);
        VIEW_IDS.put(2131296930, 8);
        VIEW_IDS.put(2131296932, 11);
        VIEW_IDS.put(2131296933, 22);
        VIEW_IDS.put(2131296934, 26);
        VIEW_IDS.put(2131297084, 15);
        VIEW_IDS.put(2131297646, 4);
        VIEW_IDS.put(2131297654, 18);
        VIEW_IDS.put(2131297871, 5);
        VIEW_IDS.put(2131297872, 6);
        VIEW_IDS.put(2131297874, 7);
        VIEW_IDS.put(2131297923, 1);
        VIEW_IDS.put(2131297935, 9);
        VIEW_IDS.put(2131297936, 10);
        VIEW_IDS.put(2131297992, 12);
        VIEW_IDS.put(2131297993, 13);
        VIEW_IDS.put(2131297995, 14);
        VIEW_IDS.put(2131298010, 20);
        VIEW_IDS.put(2131298011, 19);
        VIEW_IDS.put(2131298012, 21);
        VIEW_IDS.put(2131298013, 24);
        VIEW_IDS.put(2131298014, 23);
        VIEW_IDS.put(2131298015, 25);
        VIEW_IDS.put(2131298026, 27);
        VIEW_IDS.put(2131298027, 28);
        VIEW_IDS.put(2131298029, 29);
        VIEW_IDS.put(2131298050, 16);
        VIEW_IDS.put(2131298059, 3);
    }
    /**
     * Pending-pass marker: -1 while constructing, 1 after invalidateAll, 0 once executeBindings
     * has run.
     */
    public long dirtyFlags;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // 31 equals slot 0 plus the thirty mapped ids; passing null for included layouts means
        // none are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, VIEW_IDS));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views are passed by slot index, so moving an id to another slot in VIEW_IDS
        // changes which view lands in which CardBinding parameter.
        super(bindingComponent, root, (AppCompatButton) bindings[30], (AppCompatButton) bindings[2], (ImageView) bindings[17], (Group) bindings[15], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[28], (TextView) bindings[16], (LinearLayout) bindings[0]);
        
        AppCompatButton actionButton = (AppCompatButton) bindings[30];
        AppCompatButton secondaryButton = (AppCompatButton) bindings[2];
        ImageView icon = (ImageView) bindings[17];
        View dividerView = (View) bindings[8];
        View separatorView = (View) bindings[11];
        View spacerView = (View) bindings[22];
        View lineView = (View) bindings[26];
        Group groupView = (Group) bindings[15];
        CardView cardView = (CardView) bindings[4];
        CardView summaryCardView = (CardView) bindings[18];
        TextView titleView = (TextView) bindings[5];
        TextView subtitleView = (TextView) bindings[6];
        TextView detailView = (TextView) bindings[7];
        TextView captionView = (TextView) bindings[1];
        TextView footerView = (TextView) bindings[9];
        TextView footerAmountView = (TextView) bindings[10];
        TextView footerTitleView = (TextView) bindings[12];
        TextView footerSubtitleView = (TextView) bindings[13];
        TextView footerDetailView = (TextView) bindings[14];
        TextView summaryTitleView = (TextView) bindings[20];
        TextView summaryCaptionView = (TextView) bindings[19];
        TextView summarySubtitleView = (TextView) bindings[21];
        TextView summaryCurrencyView = (TextView) bindings[24];
        TextView summaryAmountView = (TextView) bindings[23];
        TextView summaryTaxView = (TextView) bindings[25];
        TextView summaryDetailView = (TextView) bindings[27];
        TextView summaryFeeView = (TextView) bindings[28];
        TextView summaryTotalView = (TextView) bindings[29];
        TextView valueView = (TextView) bindings[16];
        TextView countView = (TextView) bindings[3];

        // Set before invalidateAll, which replaces it with 1 and requests the first pass.
        this.dirtyFlags = -1;
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.viewContentSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag under the lock.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings.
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
            // Bit 0 is the only flag; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
