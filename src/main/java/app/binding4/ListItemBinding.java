/*
 * Wraps a layout whose only view is its ListItemView root, exposed as listItemView. With no
 * variables, the dirty flag just goes from 1 after invalidateAll to 0 after executeBindings.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ListItemView;

public final class ListItemBinding extends ViewDataBinding {

  // views
  public final ListItemView listItemView;
  /**
   * Has no initializer. The constructor sets it to -1 and then invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ListItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // One slot and no id map, so only the root is found, in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ListItemBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // The cast makes the root's type a requirement: a root that is not a ListItemView throws
    // ClassCastException here.
    this.listItemView = (jp.branovo.cr.views.common.ListItemView) bindings[0];
    this.mDirtyFlags = -1L;
    // Clears the root's layout tag now that mapBindings has read it.
    this.listItemView.setTag(null);
    
    setRootTag(root);
    // Schedules a pass that only resets the flag to 0.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
