/*
 * Builds the navigation binding by collecting views into a four-slot array by id and passing three
 * of them up as fields. The private constructor then clears the root's tag, tags the root with
 * this binding and marks it dirty. A rebind pass only resets the dirty flag, because nothing is
 * bound or observed.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LoginNavBindingImpl extends LoginNavBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The three ids fill slots 1 to 3 after the root in slot 0, which gives the array size of 4
    // below.
    sViewsWithIds.put(2131296854, 1);
    sViewsWithIds.put(2131296661, 2);
    sViewsWithIds.put(2131298125, 3);
  }

  public LoginNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LoginNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: navigationView is slot 2, fragmentContainer slot 1
    // and loginLoadingView slot 3; every slot except the root becomes a field.
    super(bindingComponent, root
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (jp.branovo.cr.views.common.LoginLoadingView) bindings[3]
        );

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags ends at 0x1, so hasPendingBindings() is true until the scheduled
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
    // No fields are observed, so no change triggers a rebind.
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
    // Clearing the flags is all the pass does; no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
