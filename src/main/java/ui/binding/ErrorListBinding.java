/*
 * Holds a list screen's error, loading, list and toolbar views and its root, all given once to the
 * constructor. A state object passed to setUiState is kept for getUiState and decides which of the
 * three content views is visible. The root and toolbar can also be read through getViewLayout and
 * getHeader.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import app.state.GalvaRexViewState;
import jp.branovo.cr.R;

public abstract class ErrorListBinding extends ViewDataBinding {
  /**
   * No observable fields; the constructor passes the same 0 to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public ErrorListBinding(DataBindingComponent _bindingComponent, View _root,
      ErrorView errorView, CoordinatorLayout rootLayout, LoadingView loadingView,
      RecyclerView recyclerView, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.errorView = errorView;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /** The screen's state, as GalvaRexFragment sets it. */
  protected GalvaRexViewState mUiState;

  /** The root layout, under the name GalvaRexFragment reads. */
  public CoordinatorLayout getViewLayout() {
    return rootLayout;
  }

  /** The toolbar, under the name GalvaRexFragment reads. */
  public ToolbarView getHeader() {
    return toolbar;
  }

  /**
   * Returns null until setUiState is first called.
   */
  public GalvaRexViewState getUiState() {
    return mUiState;
  }

  /**
   * Shows the loading, error and list views by the state's flags, as RenderStateAction did; more
   * than one can be visible at once.
   */
  public void setUiState(GalvaRexViewState uiState) {
    mUiState = uiState;
    // A null state throws NullPointerException here, after mUiState has already been set to null.
    loadingView.setVisibility(uiState.isLoading() ? View.VISIBLE : View.GONE);
    errorView.setVisibility(uiState.isError() ? View.VISIBLE : View.GONE);
    // GONE also frees the view's space; for example, loading true, error false and card list true
    // shows the loading and list views and removes the error view.
    recyclerView.setVisibility(uiState.isCardListVisible() ? View.VISIBLE : View.GONE);
  }

  /**
   * Wraps an inflated view with the default component; the cast throws ClassCastException if the
   * layout's binding is not an ErrorListBinding.
   */
  public static ErrorListBinding bind(View view) {
    return (ErrorListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_card_brand);
  }
}
