/*
 * Maps three passcode-resetting fragment layouts to their generated binding classes and names the
 * mappers of the modules this one depends on. A layout resource id passes through layoutIds to a
 * local index, the root view's tag is checked against the one string accepted for that layout, and
 * the binding is built on that view. getLayoutId goes the other way, from tag to layout id. Ids
 * and tags outside these three layouts yield null or 0.
 */
package jp.branovo.cr.top.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

import app.passcode.binding.PasscodeBinding;
import app.passcode.binding.PasscodeBindingImpl;
import app.passcode.binding.PasscodeLoadingBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTPASSCODERESETTING = 1;

  private static final int LAYOUT_FRAGMENTPASSCODERESETTINGAUTH = 2;

  private static final int LAYOUT_FRAGMENTPASSCODERESETTINGCONFIRM = 3;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_pass_code_resetting, LAYOUT_FRAGMENTPASSCODERESETTING);
    layoutIds.put(R.layout.fragment_pass_code_resetting_auth, LAYOUT_FRAGMENTPASSCODERESETTINGAUTH);
    layoutIds.put(R.layout.fragment_pass_code_resetting_confirm, LAYOUT_FRAGMENTPASSCODERESETTINGCONFIRM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the four mappers added below; listing them lets lookups through this
    // mapper also reach the base adapters and the core, resources and views modules.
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
      final Object tag = view.getTag();
      // A layout known here but with no root tag cannot be matched to a binding, so it throws
      // instead of returning null as an unknown layout would.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPASSCODERESETTING: {
          // Example: R.layout.fragment_pass_code_resetting gives index 1; a root tagged
          // "layout/fragment_pass_code_resetting_0" yields a PasscodeBinding, and any other tag
          // throws below.
          if ("layout/fragment_pass_code_resetting_0".equals(tag)) {
            return new PasscodeBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_code_resetting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODERESETTINGAUTH: {
          if ("layout/fragment_pass_code_resetting_auth_0".equals(tag)) {
            return new PasscodeLoadingBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_code_resetting_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODERESETTINGCONFIRM: {
          if ("layout/fragment_pass_code_resetting_confirm_0".equals(tag)) {
            return new PasscodeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_code_resetting_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no index error can occur.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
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
      // Returning before the switch matters, because switching on a null String throws a
      // NullPointerException.
      return 0;
    }
    switch (tag) {
      case "layout/fragment_pass_code_resetting_0": return R.layout.fragment_pass_code_resetting;
      case "layout/fragment_pass_code_resetting_auth_0": return R.layout.fragment_pass_code_resetting_auth;
      case "layout/fragment_pass_code_resetting_confirm_0": return R.layout.fragment_pass_code_resetting_confirm;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
