/*
 * Concrete binding built on ErrorLoadingBaseBinding: it maps 25 view slots, passes thirteen of
 * them to the base and applies three fixed toolbar adapter calls to toolbarView. Construction ends
 * in invalidateAll, which sets bit 0x1 and schedules a pass. executeBindings takes and clears the
 * flags under the lock and runs the adapters only when that bit was set. setVariable keeps nothing
 * and onFieldChange returns false, so those calls do not trigger a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ErrorLoadingContentBinding extends ErrorLoadingBaseBinding
{

  /**
   * Every slot index must stay below 25, the count passed to ViewDataBinding.i.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits guarded by this object's monitor. Only 0x1 is tested in executeBindings().
   */
  public long mDirtyFlags;

  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297287, 2);
    sViewsWithIds.put(2131298066, 3);
    sViewsWithIds.put(2131297630, 4);
    sViewsWithIds.put(2131298041, 5);
    sViewsWithIds.put(2131296899, 6);
    sViewsWithIds.put(2131298060, 7);
    sViewsWithIds.put(2131297647, 8);
    sViewsWithIds.put(2131297937, 9);
    sViewsWithIds.put(2131297970, 10);
    sViewsWithIds.put(2131297971, 11);
    sViewsWithIds.put(2131297812, 12);
    sViewsWithIds.put(2131297813, 13);
    sViewsWithIds.put(2131298061, 14);
    sViewsWithIds.put(2131298051, 15);
    sViewsWithIds.put(2131297651, 16);
    sViewsWithIds.put(2131297590, 17);
    sViewsWithIds.put(2131298046, 18);
    sViewsWithIds.put(2131297802, 19);
    sViewsWithIds.put(2131296729, 20);
    sViewsWithIds.put(2131297291, 21);
    sViewsWithIds.put(2131296738, 22);
    sViewsWithIds.put(2131298111, 23);
    sViewsWithIds.put(2131298124, 24);
  }

  public ErrorLoadingContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // Slot 0 is the root and slots 2 to 24 come from sViewsWithIds. Slot 1 is absent from the map,
    // so it is found by its binding tag; it is the ToolbarView stored as toolbarView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private ErrorLoadingContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings)
  {
    // Traced mapping: bindings[20] becomes bodyText and bindings[22] becomes actionButton,
    // following the base constructor's parameter order.
    super(bindingComponent, root, (TextView) bindings[20], (AppCompatButton) bindings[22],
        (TextView) bindings[6], (FrameLayout) bindings[21], (RecyclerView) bindings[17],
        (NestedScrollView) bindings[4], (TextView) bindings[19], (TextView) bindings[12],
        (TextView) bindings[10], (TextView) bindings[14], (ErrorView) bindings[23],
        (LoadingView) bindings[24], (ToolbarView) bindings[1]);
    // Type-check the views that the base binding keeps no field for.
    AppBarLayout appBar = (AppBarLayout) bindings[2];
    CardView card8 = (CardView) bindings[8];
    CardView card16 = (CardView) bindings[16];
    TextView text13 = (TextView) bindings[13];
    TextView text9 = (TextView) bindings[9];
    TextView text11 = (TextView) bindings[11];
    TextView text5 = (TextView) bindings[5];
    TextView text18 = (TextView) bindings[18];
    TextView text15 = (TextView) bindings[15];
    TextView text7 = (TextView) bindings[7];
    Toolbar toolbar = (Toolbar) bindings[3];
    // All bits are set, then invalidateAll() replaces them with 0x1.
    mDirtyFlags = -1;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // toolbarView is bindings[1]; its tag is reset after mapping, as the root's is.
    toolbarView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Nonzero after construction until the first executeBindings pass clears it.
      if (mDirtyFlags != 0)
        return true;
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
    // Nothing here is observed, so there is no change to act on.
    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // The flag is assigned rather than ORed, which is enough because 0x1 is the only bit tested.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      // The flag is cleared under the lock before the adapters run, so an invalidateAll during
      // them sets 0x1 again and leads to another pass.
      mDirtyFlags = 0;
    }

    // Example: invalidateAll leaves 0x1, so the snapshot is 1 and 1 & 1 = 1, and all three calls
    // run in this order. A pass whose snapshot is 0 skips them.
    if ((dirtyFlags & 0x1L) != 0)
    {
      ToolbarBindingAdapters.setBackgroundResource(this.toolbarView, 2131231012);
      ToolbarBindingAdapters.setMenuIcon(this.toolbarView, 2131231049);
      ToolbarBindingAdapters.setContentDescriptionResource(this.toolbarView, 2131951760);
    }
  }
}
