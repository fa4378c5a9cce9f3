/*
 * Aggregates the data binding mappers of the app's feature modules. collectDependencies returns a
 * fresh list of twenty-one mappers, from the library's base adapters through launch, login,
 * maintenance, privaza and the rest. Its own layoutIds is empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0 whatever they are given.
 */
package jp.branovo.cr.navigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns 0 for every layout id and the blocks guarded by
   * localizedLayoutId > 0 never run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 21 equals the number of add calls below. Several of these mappers, such as login's,
    // list core and resources again in their own dependencies, so one module's mapper can be
    // reached more than once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.aboutapp.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.addcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.authentication.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.availableamount.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.cardsettings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.changepayment.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.editcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.gift.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.information.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.privaza.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.launch.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.login.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.maintenance.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.pup.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.top.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.top.settings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.webview.DataBinderMapperImpl());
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
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of an index error.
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
    // This module binds no layouts of its own.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
