/*
 * Concrete passcode binding that gets five slots from mapBindings, with the root in slot 0 and
 * four views placed by id through viewIdMap. The constructor keeps slots 0 and 4 in the parent's
 * fields and casts slots 1 to 3 into locals only. It then clears the root tag, tags the view and
 * invalidates. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it under the same lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;
import jp.branovo.cr.views.passcode.PasscodeView;

public final class PasscodeBindingImpl extends PasscodeBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public PasscodeBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private PasscodeBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, ((ConstraintLayout) bindings[0]), ((PasscodeView) bindings[4])
    );
    // These casts check the slot types at construction; the values are dropped afterwards.
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
    TextView textView = (TextView) bindings[2];
    TextView textView0 = (TextView) bindings[1];
    this.constraintLayout.setTag(null);
    setRootTag(view);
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0x0L;
      }
  }
  static {
      viewIdMap.put(R.id.number_circle, 1);
      viewIdMap.put(R.id.title_text, 2);
      viewIdMap.put(R.id.prompt_text, 3);
      viewIdMap.put(R.id.passcode_view, 4);
  }
}
