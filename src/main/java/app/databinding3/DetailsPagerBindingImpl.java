/*
 * Builds the pager-and-toolbar binding by collecting views into a four-slot array by id, then
 * exposing two of them as fields. The private constructor clears the root's tag, tags the root
 * with this binding and marks it dirty. A rebind pass only clears the dirty flag, since there are
 * no variables or observed fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DetailsPagerBindingImpl extends DetailsPagerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these three ids fill slots 1 to 3, which is why the array below has
    // size 4.
    sViewsWithIds.put(2131298066, 1);
    sViewsWithIds.put(2131298156, 2);
    sViewsWithIds.put(2131298133, 3);
  }

  public DetailsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DetailsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // viewPager is taken from slot 3 and toolbarView from slot 2; slot 1 holds a Toolbar that is
    // used only as a local below, so it needs no field.
    super(bindingComponent, root
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (jp.branovo.cr.top.details.ui.DetailsToolbarView) bindings[2]
        );

    // view with an id that is not kept as a field
    androidx.appcompat.widget.Toolbar boundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and schedules a rebind; hasPendingBindings() then returns true until
    // executeBindings() clears it.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field ever triggers a rebind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The only work of a pass is zeroing the flags; no view is changed.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
