/*
 * Binds a layout given as an array of root views and exposes slot 0 as progressBar.
 * ViewDataBinding treats the first root as its own root, and the flag cycle carries no view
 * updates.
 */
package app.binding4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressBarBinding extends ViewDataBinding {

  // views
  public final ProgressBar progressBar;
  /**
   * Set to -1 in the constructor before invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ProgressBarBinding(final DataBindingComponent bindingComponent, final View[] roots) {
    // mapBindings walks every root in the array with a single slot and no id map.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
  }
  private ProgressBarBinding(final DataBindingComponent bindingComponent, final View[] roots, Object[] bindings) {
    // The first root becomes the binding's root, so an empty array fails here with
    // ArrayIndexOutOfBoundsException.
    super(bindingComponent, roots[0], 0
      );
    // Slot 0 must be a ProgressBar, or the cast throws.
    this.progressBar = (android.widget.ProgressBar) bindings[0];
    this.mDirtyFlags = -1L;
    this.progressBar.setTag(null);
    
    // Tags every root in the array, not just the first, with this binding.
    setRootTag(roots);
    // Leaves the flag at 1 and requests a pass, which clears it.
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
