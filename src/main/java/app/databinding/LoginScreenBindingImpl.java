package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class LoginScreenBindingImpl extends LoginScreenBinding {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are resource ids and values are slots in the bindings array; slot 0 is the root and
    // slot 1 the toolbar view, so entries start at 2.
    sViewsWithIds.put(2131297287, 2);
    sViewsWithIds.put(2131298066, 3);
    sViewsWithIds.put(2131297629, 4);
    sViewsWithIds.put(2131298105, 5);
    sViewsWithIds.put(2131296990, 6);
    sViewsWithIds.put(2131296723, 7);
    sViewsWithIds.put(2131297113, 8);
    sViewsWithIds.put(2131298141, 9);
    sViewsWithIds.put(2131297876, 10);
    sViewsWithIds.put(2131296716, 11);
    sViewsWithIds.put(2131298111, 12);
    sViewsWithIds.put(2131298124, 13);
    sViewsWithIds.put(2131298125, 14);
  }

  public LoginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 is the bindings array size and must be one more than the highest index used, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private LoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the mapping above; a wrong index gives a ClassCastException or a field
    // holding the wrong view.
    super(bindingComponent, root
        , (AppCompatButton) bindings[11]
        , (ImageView) bindings[7]
        , (CardView) bindings[8]
        , (NestedScrollView) bindings[4]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[5]
        , (ErrorView) bindings[12]
        , (LoadingView) bindings[13]
        , (LoginLoadingView) bindings[14]
        , (RecyclerView) bindings[9]
        , (ToolbarView) bindings[1]
        );
    // views without a field are only type-checked
    TextView headerText = (TextView) bindings[6];
    // These casts are kept only to fail fast if the layout changes a view's type.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    Toolbar toolbar = (Toolbar) bindings[3];
    // initialize bindings
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tags are cleared on views the binding manages, so a leftover tag isn't read as binding data.
    this.toolbarView.setTag(null);
    // Must come after the fields are set and before invalidateAll(), so the root is linked to this binding
    // before the first refresh.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setUiState(cardbrand.action.MireRexHistoryState uiState) {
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
        // Marks everything dirty so the next executeBindings() applies the toolbar icon and title once.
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
    // Flags are copied and cleared under the lock, so changes made during the update mark the
    // binding dirty again and aren't lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is used; the initial all-ones value also has it set, so the first pass runs even
    // without invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarBindingAdapters.setToolbarTitle(this.toolbarView, 2131952210);
    }
    // The state shows loading, error and the list each by its own flag.
    cardbrand.action.MireRexHistoryState uiState = mUiState;
    if ((dirtyFlags & 0x3L) != 0 && uiState != null) {
        this.loadingView.setVisibility(uiState.isLoading() ? View.VISIBLE : View.GONE);
        this.errorView.setVisibility(uiState.isVisibleError() ? View.VISIBLE : View.GONE);
        this.scrollView.setVisibility(!uiState.isLoading() && !uiState.isVisibleError() ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
