/*
 * Binds a layout whose single view is a Space root, keeping no field for it. The only state is the
 * dirty flag, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.binding4;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SpacerBinding extends ViewDataBinding {

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public SpacerBinding(final DataBindingComponent bindingComponent, final View root) {
    // One slot and no id map: only the root is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private SpacerBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // The cast below requires the root to be a Space and throws ClassCastException otherwise.
    super(bindingComponent, root, 0
      );
    ((Space) bindings[0]).setTag(null);
    
    // Marks the root so it resolves back to this binding.
    setRootTag(root);
    // Must run after the tag work; it schedules the pass that clears the flag.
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
