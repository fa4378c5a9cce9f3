/*
 * Maps the two add-card layouts to their binding classes. The static block turns each layout
 * resource id into index 1 or 2. The single-view getDataBinder checks the root view's tag against
 * the expected "layout/..._0" string before it constructs CoordinatorFormBinding or
 * RecyclerScreenBinding, and getLayoutId turns that tag string back into the resource id. Ids
 * outside the table yield null or 0.
 */
package jp.branovo.cr.addcard;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.CoordinatorFormBinding;
import app.binding5.RecyclerScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTADDCARD = 1;

  private static final int LAYOUT_FRAGMENTADDCARDFINISH = 2;

  // Maps layout resource ids to the internal layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.addcard.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.addcard.R.layout.fragment_add_card_finish, LAYOUT_FRAGMENTADDCARDFINISH);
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
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mappedLayoutId) {
    // Example: fragment_add_card_finish maps to 2, so a view tagged
    // "layout/fragment_add_card_finish_0" gets a RecyclerScreenBinding. The same id with a view
    // tagged "layout/fragment_add_card_0" throws IllegalArgumentException, because the tag must
    // match the layout chosen by the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before the switch, so each case sees only a
      // non-null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new CoordinatorFormBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARDFINISH: {
          if ("layout/fragment_add_card_finish_0".equals(tag)) {
            return new RecyclerScreenBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card_finish is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
    // Returning early on an empty array keeps views[0] from throwing. For known ids the method
    // checks only the first view's tag and then returns null.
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
      // Guards the switch, which would throw NullPointerException on a null String; unlisted tags
      // also give 0.
      return 0;
    }
    switch (tag) {
      case "layout/fragment_add_card_0": return jp.branovo.cr.addcard.R.layout.fragment_add_card;
      case "layout/fragment_add_card_finish_0": return jp.branovo.cr.addcard.R.layout.fragment_add_card_finish;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
