/*
 * Maps the four available-amount layouts to binding implementations. The static block assigns
 * indexes 1 to 4 to their resource ids. The single-view getDataBinder matches the root view's tag
 * to the chosen layout and builds SimpleButtonBindingImpl, AccountScreenBindingImpl,
 * SectionBindingImpl or SummarySectionBindingImpl, and getLayoutId maps the tag strings back to
 * resource ids. A mismatched tag raises IllegalArgumentException, whose text is assembled by
 * ToStringHelper.concat; ids and tags outside the table give null or 0.
 */
package jp.branovo.cr.availableamount;

import Messages.ToStringHelper;

import app.binding.SimpleButtonBindingImpl;
import app.binding.AccountScreenBindingImpl;
import app.binding.SectionBindingImpl;
import app.binding.SummarySectionBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGFRAGMENTAVAILABLEAMOUNTHELP = 1;

  private static final int LAYOUT_FRAGMENTAVAILABLEAMOUNT = 2;

  private static final int LAYOUT_VIEWAVAILABLEAMOUNTSTATEMENT = 3;

  private static final int LAYOUT_VIEWVALUEITEMS = 4;

  // Maps layout resource ids to the internal layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each put links one resource id to one index. Adding a layout needs a new constant, a put
    // here, a case in getDataBinder and a case in getLayoutId, all for the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.availableamount.R.layout.dialog_fragment_available_amount_help, LAYOUT_DIALOGFRAGMENTAVAILABLEAMOUNTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.availableamount.R.layout.fragment_available_amount, LAYOUT_FRAGMENTAVAILABLEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.availableamount.R.layout.view_available_amount_statement, LAYOUT_VIEWAVAILABLEAMOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.availableamount.R.layout.view_value_items, LAYOUT_VIEWVALUEITEMS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added: the base adapters, core, resources and views
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mappedLayoutId) {
    // Example: R.layout.view_value_items reads 4 and selects the last case; a missing id reads 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(mappedLayoutId);
    if (localizedLayoutId > 0) {
      // Only the root view's tag is checked; it must be non-null and must then equal the layout's
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTAVAILABLEAMOUNTHELP: {
          if ("layout/dialog_fragment_available_amount_help_0".equals(tag)) {
            // The component parameter is not passed on; the binding gets null as its first
            // argument.
            return new SimpleButtonBindingImpl(null, view);
          }
          // ToStringHelper.concat is given the received tag and the fixed message text, and the
          // exception is thrown whenever the tag is not the expected string.
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_fragment_available_amount_help is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAVAILABLEAMOUNT: {
          if ("layout/fragment_available_amount_0".equals(tag)) {
            return new AccountScreenBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_available_amount is invalid. Received: "));
        }
        case  LAYOUT_VIEWAVAILABLEAMOUNTSTATEMENT: {
          if ("layout/view_available_amount_statement_0".equals(tag)) {
            return new SectionBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_available_amount_statement is invalid. Received: "));
        }
        case  LAYOUT_VIEWVALUEITEMS: {
          if ("layout/view_value_items_0".equals(tag)) {
            return new SummarySectionBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_value_items is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mappedLayoutId) {
    // The empty check comes before views[0] is read. Past it, a known id only demands a tagged
    // first view, and the result is null either way.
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
      // Returning 0 here avoids the NullPointerException that a switch on a null String throws.
      return 0;
    }
    switch (tag) {
      case "layout/dialog_fragment_available_amount_help_0": return jp.branovo.cr.availableamount.R.layout.dialog_fragment_available_amount_help;
      case "layout/fragment_available_amount_0": return jp.branovo.cr.availableamount.R.layout.fragment_available_amount;
      case "layout/view_available_amount_statement_0": return jp.branovo.cr.availableamount.R.layout.view_available_amount_statement;
      case "layout/view_value_items_0": return jp.branovo.cr.availableamount.R.layout.view_value_items;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
