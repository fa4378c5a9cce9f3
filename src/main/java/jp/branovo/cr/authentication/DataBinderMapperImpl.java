/*
 * Maps the three authentication layouts (login, logout and passcode) to binding implementations.
 * The static block fills a table from layout resource id to index 1 to 3. getDataBinder looks up
 * that index, requires the root view's tag to be the matching "layout/<name>_0" string, and
 * constructs FormScreenBindingImpl, ButtonLayoutBindingImpl or PasscodeScreenBindingImpl.
 * getLayoutId maps the same tag strings back to resource ids, and collectDependencies lists the
 * four mappers this module builds on.
 */
package jp.branovo.cr.authentication;


import android.util.SparseIntArray;
import jp.branovo.cr.authentication.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.FormScreenBindingImpl;
import app.ui.binding2.ButtonLayoutBindingImpl;
import app.ui.binding2.PasscodeScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The three indexes must stay distinct and above 0, since a lookup result of 0 means the id is
   * not in this module.
   */
  private static final int LAYOUT_FRAGMENTLOGINAUTH = 1;

  private static final int LAYOUT_FRAGMENTLOGOUT = 2;

  private static final int LAYOUT_FRAGMENTPASSCODEAUTH = 3;

  // Maps layout resource ids to the internal layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.authentication.R.layout.fragment_login_auth, LAYOUT_FRAGMENTLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.authentication.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.authentication.R.layout.fragment_passcode_auth, LAYOUT_FRAGMENTPASSCODEAUTH);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The four entries are the base adapters mapper and the core, resources and views module
    // mappers; capacity 4 fits them exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mappedLayoutId) {
    // Unknown ids read 0 from the SparseIntArray, skip the block and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A positive index not among the cases would leave the switch and return null; the static
      // block stores only 1, 2 and 3.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGINAUTH: {
          // Example: a view tagged "layout/fragment_logout_0" passed with the login id fails this
          // test and throws, since the id and the tag must name the same layout.
          if ("layout/fragment_login_auth_0".equals(tag)) {
            // Passes null, not the component argument, as the first constructor argument.
            return new FormScreenBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new ButtonLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODEAUTH: {
          if ("layout/fragment_passcode_auth_0".equals(tag)) {
            return new PasscodeScreenBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
    // Empty input returns null before views[0] is touched. A non-empty array with a known id needs
    // a tagged first view and still yields null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    switch (tag) {
      case "layout/fragment_login_auth_0": return jp.branovo.cr.authentication.R.layout.fragment_login_auth;
      case "layout/fragment_logout_0": return jp.branovo.cr.authentication.R.layout.fragment_logout;
      case "layout/fragment_passcode_auth_0": return jp.branovo.cr.authentication.R.layout.fragment_passcode_auth;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
