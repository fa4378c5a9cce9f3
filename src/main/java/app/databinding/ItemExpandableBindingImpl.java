/*
 * Fills ItemExpandableBinding from an inflated tree. mapBindings gathers eleven slots through the
 * id table, the private constructor casts them into the inherited fields, and the root is tagged
 * with this binding before it is marked pending. The ConstraintLayout in slot 0 has no field, so
 * it is reached only through the root. The dirty-flag methods share the instance lock and track
 * only a pending state, because executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemExpandableBindingImpl extends ItemExpandableBinding {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The highest slot is 10, which is why mapBindings is called with a size of 11.
    sViewsWithIds.put(2131296854, 1);
    sViewsWithIds.put(2131297174, 2);
    sViewsWithIds.put(2131297161, 3);
    sViewsWithIds.put(2131297046, 4);
    sViewsWithIds.put(2131297050, 5);
    sViewsWithIds.put(2131297154, 6);
    sViewsWithIds.put(2131296928, 7);
    sViewsWithIds.put(2131297340, 8);
    sViewsWithIds.put(2131297342, 9);
    sViewsWithIds.put(2131297073, 10);
  }

  public ItemExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ItemExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // contentLayout comes from slot 1, not slot 0, which holds the root ConstraintLayout.
    super(bindingComponent, root
        , (LinearLayout) bindings[1]
        , (View) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Group) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[9]
        );
    // views without a field are only type-checked
    CardView cardView = (CardView) bindings[2];
    // Slots 2 and 8 have no field; the casts still throw if the layout places another view type
    // there.
    View separatorView = (View) bindings[8];
    // initialize bindings
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      // No view is bound, so clearing the flag is the entire pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
