/*
 * Concrete binding for the help dialog layout. The constructor fills a 3-slot array, with the
 * ConstraintLayout root at slot 0 and the two id-mapped views at slots 1 and 2, and passes the
 * views to the base class. invalidateAll then marks a pass as pending. executeBindings only clears
 * the flag, because the layout has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextBindingImpl extends IconTextBinding  {

  /**
   * Maps each listed view id to its slot in the bindings array; slot 0 is reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296704, 1);
    sViewsWithIds.put(2131297370, 2);
  }
  public long mDirtyFlags = -1L;

  public IconTextBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Three slots: the root plus the two views listed in sViewsWithIds.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }
  private IconTextBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 1 becomes iconButton and slot 2 becomes titleText, in the base constructor's parameter
    // order.
    super(_bindingComponent, _root
        , (ImageButton) _bindings[1]
        , (TextView) _bindings[2]
        );
    ((ConstraintLayout) _bindings[0]).setTag(null);
    // Records this binding on the root view so it can be looked up from the view later.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True only between an invalidateAll and the next executeBindings.
        return true;
      }
    }
    return false;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass: it makes hasPendingBindings return false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
