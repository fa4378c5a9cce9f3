/*
 * Concrete binding for the card layout: it finds the card's views once through mapBindings, hands
 * them to the base class, and afterwards only tracks a dirty flag. With nothing observed,
 * executeBindings writes nothing to the views and just clears the flag. Calls run as constructor,
 * then invalidateAll, then a scheduled rebind that ends in executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class CardContentBindingImpl extends BaseCardContentBinding {
    /**
     * Dirty-bit set: nonzero means a rebind is pending; the constructor's invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots of the array mapBindings returns; slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(jp.branovo.cr.R.id.tv_card_description, 1);
        viewIdMap.put(jp.branovo.cr.R.id.tv_check_bal_desc, 2);
        viewIdMap.put(jp.branovo.cr.R.id.price_content_upto, 3);
        viewIdMap.put(jp.branovo.cr.R.id.tv_card_number, 4);
        viewIdMap.put(jp.branovo.cr.R.id.tv_check_bal_action, 5);
        viewIdMap.put(jp.branovo.cr.R.id.tv_check_bal_price, 6);
        viewIdMap.put(jp.branovo.cr.R.id.bannerImageView, 7);
    }

    public CardContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private CardContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[7], (FlexboxLayout) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        

        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups return it instead of building a
        // new one.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
