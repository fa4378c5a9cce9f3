/*
 * Binds a three-slot layout that exposes no views as fields. The constructor only casts slots 2
 * and 1 to ImageView and TextView, clears the root's tag and calls invalidateAll. executeBindings
 * has nothing to set and just clears the dirty flags, so hasPendingBindings stays false until the
 * next invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class IconTextItemBindingImpl extends ActivityBaseBinding  {

  /**
   * Maps two ids to slots 1 and 2; slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297781, 1);
    sViewsWithIds.put(2131297161, 2);
  }

  public long mDirtyFlags = -1L;
  public IconTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, matching ActivityBaseBinding.LOCAL_FIELD_COUNT.
    super(bindingComponent, root, 0
        );
    // views without a field, only checked for their type
    ImageView icon = (ImageView) bindings[2];
    // A view of another type in either slot throws ClassCastException; a null slot passes the
    // cast.
    TextView title = (TextView) bindings[1];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
