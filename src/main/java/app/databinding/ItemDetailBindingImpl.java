/*
 * Fills ItemDetailBinding from an inflated view tree. mapBindings collects views into an array
 * through the id table, and the private constructor casts the slots into the inherited fields. The
 * binding is then tied to its root and marked pending. The dirty-flag methods all run under the
 * instance lock and only track whether a pass is pending, since executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemDetailBindingImpl extends ItemDetailBinding {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view ids and values are array slots. The highest slot is 8, so mapBindings gets a
    // size of 9; slot 0 is not in the table.
    sViewsWithIds.put(2131297174, 1);
    sViewsWithIds.put(2131297161, 2);
    sViewsWithIds.put(2131297046, 3);
    sViewsWithIds.put(2131297050, 4);
    sViewsWithIds.put(2131296985, 5);
    sViewsWithIds.put(2131296984, 6);
    sViewsWithIds.put(2131297154, 7);
    sViewsWithIds.put(2131296928, 8);
  }

  public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order, e.g. dividerView is slot 8 and iconImage slot 2. A mismatched
    // slot binds the wrong view or throws ClassCastException.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (View) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        );
    // views without a field are only type-checked
    TextView secondaryText = (TextView) bindings[5];
    ImageView secondaryImage = (ImageView) bindings[7];
    CardView cardView = (CardView) bindings[1];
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
    // Always false: with no observed fields, no change can trigger a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single flag has no work attached; it only reports the binding as pending until executeBindings()
        // runs.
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
      // Clearing is the whole effect, so hasPendingBindings() turns false until invalidateAll()
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
