package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Places the LinearLayoutCompat root and four texts found by id into TextRowBinding's fields, then
 * clears the root's tag. The binding keeps only a dirty flag that is set to 1 and cleared to 0
 * without updating views.
 */
public final class TextRowItemBinding extends TextRowBinding {

  /**
   * The four ids fill slots 1 to 4 for the texts, and slot 0 stays for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Holds -1 until invalidateAll in the constructor makes it 1.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131298041, 1);
    viewIdMap.put(2131297370, 2);
    viewIdMap.put(2131296686, 3);
    viewIdMap.put(2131296695, 4);
  }

  public TextRowItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root plus the four ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private TextRowItemBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Slot 3 is firstText, slot 4 buttonCancel, slot 2 thirdText and slot 1 fourthText; the names do
    // not follow slot order.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      );
    // Clears the root's tag through container, which is the same view as slot 0.
    this.container.setTag(null);
    
    // Links the root view to this binding.
    setRootTag(root);
    // Schedules the first binding pass once all fields are set.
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
