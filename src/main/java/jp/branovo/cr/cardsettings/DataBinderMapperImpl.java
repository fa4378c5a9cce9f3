/*
 * Maps the card-settings layouts, two screens and two list items, to binding implementations. The
 * static block gives each layout resource id an index from 1 to 4. getDataBinder uses that index
 * to pick the expected tag string, checks the root view's tag against it, and builds
 * SwitchSettingsBindingImpl, ErrorListBindingImpl, IconTextItemBindingImpl or
 * TwoLineItemBindingImpl. getLayoutId performs the reverse lookup from tag string to resource id,
 * and collectDependencies lists the four mappers this module relies on.
 */
package jp.branovo.cr.cardsettings;


import ui.binding.SwitchSettingsBindingImpl;
import ui.binding.ErrorListBindingImpl;
import ui.binding.IconTextItemBindingImpl;
import ui.binding.TwoLineItemBindingImpl;

import android.util.SparseIntArray;
import jp.branovo.cr.cardsettings.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes 1 to 4 have meaning only inside this class; 0 is kept for layouts the lookup does not
   * contain.
   */
  private static final int LAYOUT_FRAGMENTCARDSETTING = 1;

  private static final int LAYOUT_FRAGMENTSELECTCARDBRAND = 2;

  private static final int LAYOUT_ITEMSELECTBRANDADD = 3;

  private static final int LAYOUT_ITEMSELECTBRANDCARD = 4;

  // Maps layout resource ids to the internal layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.cardsettings.R.layout.fragment_card_setting, LAYOUT_FRAGMENTCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.cardsettings.R.layout.fragment_select_card_brand, LAYOUT_FRAGMENTSELECTCARDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.cardsettings.R.layout.item_select_brand_add, LAYOUT_ITEMSELECTBRANDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.cardsettings.R.layout.item_select_brand_card, LAYOUT_ITEMSELECTBRANDCARD);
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
    // Example: R.layout.item_select_brand_add reads 3, so the view must be tagged
    // "layout/item_select_brand_add_0" to get an IconTextItemBindingImpl. A resource id from
    // another module reads 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case runs; this is separate from the
      // IllegalArgumentException thrown for a wrong non-null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCARDSETTING: {
          // equals is called on the literal, so a non-String tag compares false and falls through
          // to the throw.
          if ("layout/fragment_card_setting_0".equals(tag)) {
            // null, not component, is handed to the binding constructor.
            return new SwitchSettingsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCARDBRAND: {
          if ("layout/fragment_select_card_brand_0".equals(tag)) {
            return new ErrorListBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_card_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBRANDADD: {
          if ("layout/item_select_brand_add_0".equals(tag)) {
            return new IconTextItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_select_brand_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBRANDCARD: {
          if ("layout/item_select_brand_card_0".equals(tag)) {
            return new TwoLineItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_select_brand_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
    // Guards views[0]; an empty array returns null without any tag check.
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
    // Reached for every id once the first view's tag is non-null, so this overload returns no
    // binding for these layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      // The null check must come before the switch, which throws NullPointerException on a null
      // String.
      return 0;
    }
    switch (tag) {
      case "layout/fragment_card_setting_0": return jp.branovo.cr.cardsettings.R.layout.fragment_card_setting;
      case "layout/fragment_select_card_brand_0": return jp.branovo.cr.cardsettings.R.layout.fragment_select_card_brand;
      case "layout/item_select_brand_add_0": return jp.branovo.cr.cardsettings.R.layout.item_select_brand_add;
      case "layout/item_select_brand_card_0": return jp.branovo.cr.cardsettings.R.layout.item_select_brand_card;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
