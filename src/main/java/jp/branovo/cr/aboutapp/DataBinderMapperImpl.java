/*
 * Maps the three layouts of this module to their generated binding classes. The static block fills
 * a lookup table that turns each layout resource id into a small index from 1 to 3. The
 * single-view getDataBinder then checks that the root view's tag names that same layout before it
 * builds the binding. getLayoutId maps such a tag string back to the resource id, and
 * collectDependencies names the mappers of the modules this one relies on.
 */
package jp.branovo.cr.aboutapp;


import databinding.FragmentAboutAppBinding;
import app.ui.mirerex.FragmentLicenseBinding;
import app.ui.mirerex.FragmentSettingsTermsBinding;

import android.util.SparseIntArray;
import jp.branovo.cr.aboutapp.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because the lookup returns 0 for unknown ids, and both getDataBinder
   * methods treat 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 1;

  private static final int LAYOUT_FRAGMENTLICENSE = 2;

  private static final int LAYOUT_FRAGMENTSETTINGSTERMS = 3;

  // Maps layout resource ids to the internal layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.aboutapp.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.aboutapp.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.aboutapp.R.layout.fragment_settings_terms, LAYOUT_FRAGMENTSETTINGSTERMS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mappedLayoutId) {
    // Example: R.layout.fragment_license gives 2, which selects the license case. Any id not put
    // in the static block gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTAPP: {
          // Calling equals on the literal means a tag of another type, or any other string, fails
          // the test and reaches the throw rather than causing a ClassCastException.
          if ("layout/fragment_about_app_0".equals(tag)) {
            // The component argument is not forwarded; null is passed as the first constructor
            // argument.
            return new FragmentAboutAppBinding(null, view);
          }
          // The message ends with the received tag.
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTERMS: {
          if ("layout/fragment_settings_terms_0".equals(tag)) {
            return new FragmentSettingsTermsBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_terms is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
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
    // For known layouts this overload still returns null once the tag is non-null, so in this
    // module only the single-view overload builds bindings.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      // Returning before the switch is required, because a switch on a null String throws
      // NullPointerException.
      return 0;
    }
    switch (tag) {
      case "layout/fragment_about_app_0": return jp.branovo.cr.aboutapp.R.layout.fragment_about_app;
      case "layout/fragment_license_0": return jp.branovo.cr.aboutapp.R.layout.fragment_license;
      case "layout/fragment_settings_terms_0": return jp.branovo.cr.aboutapp.R.layout.fragment_settings_terms;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
