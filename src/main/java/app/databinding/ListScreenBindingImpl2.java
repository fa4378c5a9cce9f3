package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;
import app.gift.lineup.MireRexLineupState;

public final class ListScreenBindingImpl2 extends ListScreenBinding2 {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 2 to 9 follow the root (0) and toolbar view (1); ids reused from other layouts point
    // at different slots here.
    sViewsWithIds.put(2131297287, 2);
    sViewsWithIds.put(2131298066, 3);
    sViewsWithIds.put(2131297629, 4);
    sViewsWithIds.put(2131298123, 5);
    sViewsWithIds.put(2131297765, 6);
    sViewsWithIds.put(2131298141, 7);
    sViewsWithIds.put(2131298111, 8);
    sViewsWithIds.put(2131298124, 9);
  }

  public ListScreenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is one past the highest index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast fails at construction if the layout's view types differ from these.
    super(bindingComponent, root
        , (NestedScrollView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (ErrorView) bindings[8]
        , (LinearLayout) bindings[5]
        , (LoadingView) bindings[9]
        , (RecyclerView) bindings[7]
        , (ToolbarView) bindings[1]
        );
    // views without a field are only type-checked
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    // Views with no field are cast only to check their types.
    Toolbar toolbar = (Toolbar) bindings[3];
    // initialize bindings
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.toolbarView.setTag(null);
    // Links the root to this binding before the first refresh is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setUiState(MireRexLineupState uiState) {
    this.mUiState = uiState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
        // Sets bit 0 so executeBindings() runs its single update block.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    // Read and clear happen in one locked step, so a concurrent invalidateAll() leaves the flag set for a
    // later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarBindingAdapters.setToolbarTitle(this.toolbarView, 2131952214);
    }
    // Loading, error and the list each show by their own flag; the terms link names the model's
    // terms of service.
    MireRexLineupState uiState = mUiState;
    if ((dirtyFlags & 0x3L) != 0 && uiState != null) {
        this.loadingView.setVisibility(uiState.isLoading() ? View.VISIBLE : View.GONE);
        this.errorView.setVisibility(uiState.isVisibleError() ? View.VISIBLE : View.GONE);
        this.scrollView.setVisibility(uiState.isInteractive() ? View.VISIBLE : View.GONE);
        this.textView.setText(uiState.getModel() != null ? uiState.getModel().getTosName() : null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
