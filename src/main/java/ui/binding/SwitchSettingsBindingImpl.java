/*
 * Binds the card setting layout. mapBindings fills an eleven-slot array; slots 0 to 3 and 7 to 10
 * go to the base fields, and slots 4 to 7 are cast here only to check their type. After the tags
 * are cleared, invalidateAll sets bit 0, and the next executeBindings gives both switches and the
 * toolbar their titles from string resources.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import adapters.ToolbarBindingAdapters;


public final class SwitchSettingsBindingImpl extends SwitchSettingsBinding  {

  /**
   * Maps ids to slots 4 to 10; slots 0 to 3, the root, toolbar and two switches, are the four
   * views whose tags are cleared below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297287, 4);
    sViewsWithIds.put(2131298066, 5);
    sViewsWithIds.put(2131298146, 6);
    sViewsWithIds.put(2131296874, 7);
    sViewsWithIds.put(2131297832, 8);
    sViewsWithIds.put(2131296705, 9);
    sViewsWithIds.put(2131298124, 10);
  }

  public long mDirtyFlags = -1L;
  public SwitchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10, one for each view the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private SwitchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Through the base constructor, slot 8 becomes both messageText and cardName and slot 9 both
    // confirmButton and buttonDeAuthenticate.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (jp.branovo.cr.views.common.SwitchListItemView) bindings[2]
        , (jp.branovo.cr.views.common.SwitchListItemView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (jp.branovo.cr.views.common.LoadingView) bindings[10]
        , (jp.branovo.cr.views.common.ToolbarView) bindings[1]
        , (ConstraintLayout) bindings[7]
        );
    // views without a field, only checked for their type
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
    // Each cast throws ClassCastException if its slot holds another view type; a null slot passes.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    Toolbar innerToolbar = (Toolbar) bindings[5];
    NestedScrollView scrollView = (NestedScrollView) bindings[6];
    this.rootLayout.setTag(null);
    this.firstSwitch.setTag(null);
    this.secondSwitch.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets bit 0 so the titles in executeBindings are applied on the first binding pass.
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
        // Replaces any earlier flags with bit 0 alone.
        mDirtyFlags = 0x1L;
    }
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
      // Snapshot and clear happen together, so an invalidateAll during the pass stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, flags of 1 after invalidateAll set all three titles, and flags of 0 set none.
    if ((dirtyFlags & 0x1L) != 0) {
        // Titles are looked up each time bit 0 is set; an unknown resource id throws
        // Resources.NotFoundException from getString.
        this.firstSwitch.setTitle(this.firstSwitch.getResources().getString(2131952007));
        this.secondSwitch.setTitle(this.secondSwitch.getResources().getString(2131952005));
        ToolbarBindingAdapters.setTitle(this.toolbar, 2131952006);
    }
  }
}
