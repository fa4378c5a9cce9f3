/*
 * Exposes the views of the fragment_digital_gift_lineup layout plus a MireRexLineupState variable.
 * ListScreenBindingImpl2 implements setUiState: it stores the state, sets dirty bit 0x2 and
 * requests a rebind. Its executeBindings then shows or hides the loading, error and scroll views
 * and sets the terms text. getUiState returns the stored value, which is null before the first
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import app.gift.lineup.MireRexLineupState;
import jp.branovo.cr.R;

abstract public class ListScreenBinding2 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbarView;

  public ListScreenBinding2(DataBindingComponent _bindingComponent, View _root,
      NestedScrollView scrollView, AppCompatTextView textView, ErrorView errorView,
      LinearLayout contentLayout, LoadingView loadingView, RecyclerView recyclerView,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.textView = textView;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  /**
   * The gift lineup screen's state, set by its fragment; ListScreenBindingImpl2 shows it.
   */
  protected MireRexLineupState mUiState;

  public MireRexLineupState getUiState() {
    return mUiState;
  }

  /**
   * Passing null still requests a rebind, but the implementation then skips the state-driven
   * updates and sets only what bit 0 covers.
   */
  public abstract void setUiState(MireRexLineupState uiState);

  /**
   * The terms-of-service link, under the name the lineup screen gives it.
   */
  public AppCompatTextView getTermsOfService() {
    // Returns the same view as textView, so this getter sees the terms text that executeBindings
    // writes.
    return textView;
  }

  public static ListScreenBinding2 bind(View view) {
    // The layout id picks the binding class, so view must be the root of that layout.
    return (ListScreenBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_gift_lineup);
  }
}
