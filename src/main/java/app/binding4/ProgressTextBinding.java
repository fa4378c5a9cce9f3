/*
 * Binds a ConstraintLayout layout holding a progress bar and an AppCompatTextView. It keeps
 * neither as a field and only checks their types through casts. It builds on SimpleBinding, and
 * its single dirty bit goes from 1 to 0 with no view changes.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressTextBinding extends SimpleBinding {

  /**
   * Slot 1 is the text view and slot 2 the progress bar.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Changed to 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131297906, 1);
    viewIdMap.put(2131297543, 2);
  }

  public ProgressTextBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root in slot 0 and two views from viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private ProgressTextBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Passes 0 tracked fields through SimpleBinding to ViewDataBinding.
    super(bindingComponent, root, 0
      );
    // the bound views are only type-checked
    ProgressBar progressBar = (ProgressBar) bindings[2];
    // A view with this id that is not an AppCompatTextView makes construction fail with
    // ClassCastException.
    AppCompatTextView progressText = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Later binding lookups on the root return this object.
    setRootTag(root);
    // Starts the first pass by setting the flag and calling requestRebind.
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
