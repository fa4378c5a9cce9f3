/*
 * Concrete binding for the expiry-date input sheet. The constructor maps the inflated tree into a
 * 5-slot array with the ScrollView root at slot 0, casts three of the slots into the base class's
 * fields, and then calls invalidateAll. executeBindings only clears the dirty flag, because the
 * layout binds no values, so hasPendingBindings reports a pending pass just from construction or
 * invalidation until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBindingImpl extends InputFormBinding  {

  /**
   * Maps each listed view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298105, 1);
    sViewsWithIds.put(2131298110, 2);
    sViewsWithIds.put(2131296969, 3);
    sViewsWithIds.put(2131296715, 4);
  }
  public long mDirtyFlags = -1L;

  public InputFormBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Five slots: the root at 0 and the four views listed in sViewsWithIds at 1 through 4.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }
  private InputFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Casts follow the base constructor's order: slot 4 becomes actionButton, slot 3 inputField
    // and slot 1 contentLayout.
    super(_bindingComponent, _root
        , (AppCompatButton) _bindings[4]
        , (TextInputEditText) _bindings[3]
        , (LinearLayout) _bindings[1]
        );
    ((ScrollView) _bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(_root);
    // Marks the first pass as pending and schedules it.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True until executeBindings has cleared the flag.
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
      // There is nothing to bind, so the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
