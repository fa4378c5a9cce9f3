/*
 * Binds a toolbar-and-list layout. The public constructor lets mapBindings collect views into a
 * seven-slot array, and the private one hands slots 5, 0, 6, 4 and 1 to the base fields, clears
 * tags and calls invalidateAll. The dirty bit then makes the next executeBindings set the toolbar
 * title, and the title is set again only after another invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import adapters.ToolbarBindingAdapters;


public final class ErrorListBindingImpl extends ErrorListBinding  {

  /**
   * Maps each listed id to the array slot mapBindings fills for it, slots 2 to 6; slots 0 and 1,
   * the root and toolbar, are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297287, 2);
    sViewsWithIds.put(2131298066, 3);
    sViewsWithIds.put(2131298141, 4);
    sViewsWithIds.put(2131298111, 5);
    sViewsWithIds.put(2131298124, 6);
  }

  /**
   * Starts with all 64 bits set; the constructor's invalidateAll narrows it to bit 0, the only bit
   * executeBindings tests.
   */
  public long mDirtyFlags = -1L;
  public ErrorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ErrorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (jp.branovo.cr.views.common.ErrorView) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (jp.branovo.cr.views.common.LoadingView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (jp.branovo.cr.views.common.ToolbarView) bindings[1]
        );
    // views without a field, only checked for their type
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    Toolbar innerToolbar = (Toolbar) bindings[3];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change is ever reported as needing a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executeBindings rather than running the bindings here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means an invalidateAll that lands while bindings run
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the snapshot is 1, so the title is set; a second call with
    // no invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarBindingAdapters.setTitle(this.toolbar, 2131953118);
    }
  }
}
