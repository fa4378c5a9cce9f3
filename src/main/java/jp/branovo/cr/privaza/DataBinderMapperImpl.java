/*
 * Binds this module's one layout, fragment_input_seamless_info, to CashingSelectBindingImpl, and
 * lists the base adapters, core, resources and views mappers it depends on. The static block maps
 * the R.layout id to local id 1. getDataBinder checks the root view's tag against
 * "layout/fragment_input_seamless_info_0" before building the binding, and getLayoutId maps that
 * tag back to the resource id.
 */
package jp.branovo.cr.privaza;

import Messages.ToStringHelper;

import jp.branovo.cr.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashing.databinding.CashingSelectBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINPUTSEAMLESSINFO = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // R is imported from jp.branovo.cr, not from this package, so the key is that class's layout
    // id.
    layoutIds.put(R.layout.fragment_input_seamless_info, LAYOUT_FRAGMENTINPUTSEAMLESSINFO);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINPUTSEAMLESSINFO: {
          if("layout/fragment_input_seamless_info_0".equals(tag)) {
            // The component argument is not forwarded, so the binding is created with null.
            return new CashingSelectBindingImpl(null, view);
          }
          // The exception message is built by ToStringHelper.format from the tag and the fixed
          // text, so its exact wording depends on that helper.
          throw new IllegalArgumentException(ToStringHelper.format(tag, "The tag for fragment_input_seamless_info is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      return 0;
    }
    // The null check above is needed because a switch on a null String throws
    // NullPointerException; any tag other than the one case yields 0.
    switch (tag) {
      case "layout/fragment_input_seamless_info_0": return R.layout.fragment_input_seamless_info;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
