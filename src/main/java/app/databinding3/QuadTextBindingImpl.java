/*
 * Builds the four-text binding by walking the inflated tree once and placing views into a
 * nine-slot array by id. Four slots become fields through the parent constructor, and four more
 * are cast and kept only as locals. The root's tag is then cleared, the root is tagged with this
 * binding and the binding is marked dirty, and each rebind just resets the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class QuadTextBindingImpl extends QuadTextBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Eight ids fill slots 1 to 8 after the root in slot 0, so the array below has size 9.
    sViewsWithIds.put(2131297903, 1);
    sViewsWithIds.put(2131297862, 2);
    sViewsWithIds.put(2131297091, 3);
    sViewsWithIds.put(2131297937, 4);
    sViewsWithIds.put(2131297960, 5);
    sViewsWithIds.put(2131297961, 6);
    sViewsWithIds.put(2131297610, 7);
    sViewsWithIds.put(2131296928, 8);
  }

  public QuadTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private QuadTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not match field order: fourthText is slot 2, firstText slot 1, secondText
    // slot 4 and thirdText slot 5.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );

    // views with ids that are not kept as fields
    View boundView8 = (View) bindings[8];
    // Slots 3, 6, 7 and 8 are cast to check their classes but not stored; a layout change that
    // gives one of these ids a different class throws ClassCastException here.
    androidx.constraintlayout.widget.Guideline boundView3 =
        (androidx.constraintlayout.widget.Guideline) bindings[3];
    android.widget.ImageView boundView7 = (android.widget.ImageView) bindings[7];
    android.widget.TextView boundView6 = (android.widget.TextView) bindings[6];

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and schedules a rebind; hasPendingBindings() returns true until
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
    // Nothing is observed, so this never asks for a rebind.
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
    // Zeroing the flags is the entire pass; afterwards hasPendingBindings() returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
