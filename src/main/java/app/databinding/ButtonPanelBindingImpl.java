/*
 * Concrete binding for the button panel layout. It walks the inflated tree once and fills the view
 * fields, then keeps a single dirty flag that only records whether a pass is pending, because
 * executeBindings has nothing to apply. The constructor's invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBindingImpl extends ButtonPanelBinding  {

  /**
   * Maps each listed view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298105, 1);
    sViewsWithIds.put(2131296762, 2);
  }
  public long mDirtyFlags = -1L;

  public ButtonPanelBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills a 3-slot array: the ScrollView root at 0 and the two id-mapped views at 1
    // and 2.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }
  private ButtonPanelBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root
        , (AppCompatButton) _bindings[2]
        , (LinearLayout) _bindings[1]
        );
    ((ScrollView) _bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Reports pending work from construction until the first executeBindings clears the flag.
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
      mDirtyFlags = 0;
    }
  }
}
