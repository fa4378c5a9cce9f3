/*
 * Fills ItemSummaryBinding from an inflated tree. mapBindings collects six slots through the id
 * table, and the private constructor casts them into the fields. The root is linked to this
 * binding before invalidateAll marks it pending. The flag methods share the instance lock, and
 * executeBindings only clears the flag, so no view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemSummaryBindingImpl extends ItemSummaryBinding {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 5; slot 0 is not in the table and becomes rootLayout, so mapBindings
    // needs a size of 6.
    sViewsWithIds.put(2131297137, 1);
    sViewsWithIds.put(2131297046, 2);
    sViewsWithIds.put(2131297048, 3);
    sViewsWithIds.put(2131297049, 4);
    sViewsWithIds.put(2131296928, 5);
  }

  public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iconImage is slot 1 and dividerView slot 5; changing the table without these indexes binds
    // the wrong view or throws ClassCastException.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    // views without a field are only type-checked
    TextView secondaryText = (TextView) bindings[4];
    // initialize bindings
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can request a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 only marks the binding pending; executeBindings() applies nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
