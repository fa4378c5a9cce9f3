/*
 * Gives typed access to a pager and a toolbar view inside one layout. A subclass supplies both
 * views through the constructor, and bind(View) attaches to an existing tree with the default
 * binding component and the layout resource named in the call.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import jp.branovo.cr.top.details.ui.DetailsToolbarView;

@SuppressWarnings("all") public abstract class DetailsPagerBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final DetailsToolbarView toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  public DetailsPagerBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 viewPager, DetailsToolbarView toolbarView) {
    // Zero observed local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.toolbarView = toolbarView;
  }

  public static DetailsPagerBinding bind(View view) {
    // The cast holds only for a view inflated from the layout named in this call.
    return (DetailsPagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jp.branovo.cr.R.layout.fragment_statements);
  }
}
