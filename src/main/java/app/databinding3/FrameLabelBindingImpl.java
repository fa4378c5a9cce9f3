/*
 * Binds a layout whose root is a FrameLayout holding one text view found by id, and keeps no view
 * fields, because its base class takes none. The constructors fill a two-slot array, clear the
 * root's tag, tag the root with this binding and mark it dirty. A rebind pass only resets the
 * dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingBase;

public final class FrameLabelBindingImpl extends BindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id maps to slot 1, next to the root in slot 0, so the array has size 2.
    sViewsWithIds.put(2131297876, 1);
  }

  public FrameLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FrameLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root and a zero count of observed fields reach the base class; the text view in
    // slot 1 stays a local.
    super(bindingComponent, root, 0
        );

    // view with an id that is not kept as a field
    android.widget.TextView boundView1 = (android.widget.TextView) bindings[1];

    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags becomes 0x1 here, so hasPendingBindings() is true until the scheduled
    // executeBindings() runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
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
    // Resetting the flags to 0 is all the pass does; no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
