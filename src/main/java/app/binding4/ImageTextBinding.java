/*
 * Binds the menu item layout: slot 0 is passed as the ConstraintLayout root, and slots 1 to 3 are
 * two images and a title text for ConstraintImageBinding. bind attaches to an already inflated
 * view, and the flag cycle mirrors the other no-variable bindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ImageTextBinding extends ConstraintImageBinding {

  /**
   * The three view ids fill slots 1 to 3. Slot 3 becomes firstImage, slot 1 secondImage and slot 2
   * titleText.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Set to 1 by invalidateAll during construction; -1 is never seen after that.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131297183, 1);
    viewIdMap.put(2131297903, 2);
    viewIdMap.put(2131297182, 3);
  }

  public ImageTextBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots, and slot 0 holds the root that becomes rootLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ImageTextBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // The image slots are passed in reverse: bindings[3] goes first as firstImage, and bindings[1]
    // second as secondImage.
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // The root is cleared through the rootLayout field, which holds the same view as bindings[0].
    this.rootLayout.setTag(null);
    
    setRootTag(root);
    // Schedules the first binding pass; all fields must already be assigned.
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

  public static ImageTextBinding bind(View view) {
    // Binds with the default component and R.layout.view_menu_item. The cast throws
    // ClassCastException if that layout is tied to another binding class.
    return (ImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_menu_item);
  }
}
