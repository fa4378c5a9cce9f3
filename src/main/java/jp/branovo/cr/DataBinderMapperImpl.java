/*
 * Acts as the top-level data binding mapper. It binds no layouts itself and instead gives the
 * library its list of per-module mappers through collectDependencies. Its layout table starts
 * empty, so each lookup in the getDataBinder overloads yields 0 and they fall through to null,
 * leaving the real binding work to the listed module mappers. getLayoutId and convertBrIdToString
 * likewise answer only with 0 and "_all" or null.
 */
package jp.branovo.cr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal layout indexes; this module has none.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 22 matches the 22 mappers added below, so the list never grows while it is filled.
    // The first entry is the library's base adapters mapper; the rest follow one per feature
    // module, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.aboutapp.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.addcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.authentication.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.availableamount.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.cardsettings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.changepayment.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.coil.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.editcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.gift.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.information.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.privaza.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.launch.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.login.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.maintenance.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.navigation.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.pup.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.top.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.top.settings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mappedLayoutId) {
    // SparseIntArray.get returns 0 for a missing key, so while the table is empty
    // localizedLayoutId is 0 and control drops straight to return null.
    int localizedLayoutId = layoutIds.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
    // An empty array returns here, before views[0] is read; reading it would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(mappedLayoutId);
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
    // This module binds no layouts of its own.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
