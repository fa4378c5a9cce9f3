/*
 * Resolves the generated binding class for each of the 37 shared view and list-item layouts of
 * this module, and names the mappers it depends on. A layout resource id goes through layoutIds to
 * a local index from 1 to 37. The root view's tag must then equal the single string accepted for
 * that layout, and the matching binding is built on the view; a wrong or missing tag throws. Three
 * layouts can also be resolved from an array of root views. getLayoutId maps a tag string back to
 * its layout id, and anything outside these layouts yields null or 0 so the caller can look
 * elsewhere.
 */
package jp.branovo.cr.views;

import app.binding4.BadgeBindingImpl;
import app.binding4.ButtonRowDetailBinding;
import app.binding4.ButtonTextBindingImpl;
import app.binding4.ContentBindingImpl;
import app.binding4.CardFrontLayoutBinding;
import app.binding4.CardImageBinding;
import app.binding4.FrameTextBindingImpl;
import app.binding4.IconTextItemBinding;
import app.binding4.IconTextLinearBinding;
import app.binding4.ImageBinding;
import app.binding4.ImageButtonRowItemBinding;
import app.binding4.ImageTextBinding;
import app.binding4.ItemCardBindingImpl;
import app.binding4.ItemDetailBindingImpl;
import app.binding4.ItemDetailBinding2;
import app.binding4.KeypadFullBinding;
import app.binding4.ListItemBinding;
import app.binding4.ListItemWithIconBinding;
import app.binding4.NumberPickerBindingImpl;
import app.binding4.NumberPickerPairBinding;
import app.binding4.ProgressBarBinding;
import app.binding4.ProgressTextBinding;
import app.binding4.RecyclerSectionListBinding;
import app.binding4.ScrollWebViewBinding;
import app.binding4.ShimmerCardLayoutBinding;
import app.binding4.ShimmerListBinding;
import app.binding4.SkeletonListItemBinding;
import app.binding4.SpacerBinding;
import app.binding4.SpaceBinding;
import app.binding4.SwitchListItemBinding;
import app.binding4.SwitchRowBinding;
import app.binding4.SwitchToggleBinding;
import app.binding4.TextLabelFrameBinding;
import app.binding4.TextRowItemBinding;
import app.binding4.TitleTextFrameBinding;
import app.binding4.ViewImageBinding;
import app.binding4.WebViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every table is static, so each instance, including the one the settings
 * mapper creates in its collectDependencies, reads the same layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 37 without gaps, in alphabetical order of layout name. 0 is left free
   * because SparseIntArray.get returns 0 for an unmapped key, and getDataBinder treats that as a
   * layout it does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAUTH = 1;

  private static final int LAYOUT_DIALOGCOMMONHELP = 2;

  private static final int LAYOUT_DIALOGMISSIONDETAIL = 3;

  private static final int LAYOUT_ITEMCOMMONLIST = 4;

  private static final int LAYOUT_ITEMCOMMONLISTLOADING = 5;

  private static final int LAYOUT_ITEMCOMMONLISTWITHICON = 6;

  private static final int LAYOUT_ITEMCOMMONSWITCH = 7;

  private static final int LAYOUT_ITEMDESCRIPTION = 8;

  private static final int LAYOUT_ITEMSECTIONHEADER = 9;

  private static final int LAYOUT_ITEMSECTIONLOGO = 10;

  private static final int LAYOUT_ITEMSIMPLECARD = 11;

  private static final int LAYOUT_ITEMSPACE = 12;

  private static final int LAYOUT_VIEWBOTTOMMENU = 13;

  private static final int LAYOUT_VIEWCARDFRONT = 14;

  private static final int LAYOUT_VIEWCARDLOADING = 15;

  private static final int LAYOUT_VIEWCARDLOGO = 16;

  private static final int LAYOUT_VIEWCREDITCARDEXPIREYEARMONTHPICKER = 17;

  private static final int LAYOUT_VIEWDESCRIPTION = 18;

  /**
   * One of three indexes, with LAYOUT_VIEWLOADING and LAYOUT_VIEWTOOLBAR, whose bindings are built
   * from a View array, so it is handled by both overloads of getDataBinder.
   */
  private static final int LAYOUT_VIEWERROR = 19;

  private static final int LAYOUT_VIEWHTMLDIALOG = 20;

  private static final int LAYOUT_VIEWICONSWITCHLISTITEM = 21;

  private static final int LAYOUT_VIEWLISTITEM = 22;

  private static final int LAYOUT_VIEWLISTITEMSKELETON = 23;

  private static final int LAYOUT_VIEWLISTITEMSMALLWITHICON = 24;

  private static final int LAYOUT_VIEWLISTITEMWITHICON = 25;

  /**
   * Also handled by the View-array overload; see LAYOUT_VIEWERROR.
   */
  private static final int LAYOUT_VIEWLOADING = 26;

  private static final int LAYOUT_VIEWLOGINLOADING = 27;

  private static final int LAYOUT_VIEWMENUITEM = 28;

  private static final int LAYOUT_VIEWNESTEDLISTITEMSMALLWITHICONVIEW = 29;

  private static final int LAYOUT_VIEWNESTEDSWITCHLISTITEM = 30;

  private static final int LAYOUT_VIEWPASSCODE = 31;

  private static final int LAYOUT_VIEWSNACKBARNOTIFICATION = 32;

  private static final int LAYOUT_VIEWSPACE = 33;

  private static final int LAYOUT_VIEWSWITCHLISTITEM = 34;

  private static final int LAYOUT_VIEWTERMSOFUSE = 35;

  /**
   * Also handled by the View-array overload; see LAYOUT_VIEWERROR.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 36;

  /**
   * Highest index. A layout added here would take 38 and needs a layoutIds entry, a getDataBinder
   * case and a getLayoutId case to resolve in both directions.
   */
  private static final int LAYOUT_VIEWYEARMONTHPICKER = 37;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Filled once during class initialization; nothing in this class writes to the table
    // afterwards. The initial capacity of 37 equals the number of entries, so the array does not
    // need to grow while the block runs.
    layoutIds.put(R.layout.bottom_sheet_dialog_fragment_auth, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAUTH);
    layoutIds.put(R.layout.dialog_common_help, LAYOUT_DIALOGCOMMONHELP);
    layoutIds.put(R.layout.dialog_mission_detail, LAYOUT_DIALOGMISSIONDETAIL);
    layoutIds.put(R.layout.item_common_list, LAYOUT_ITEMCOMMONLIST);
    layoutIds.put(R.layout.item_common_list_loading, LAYOUT_ITEMCOMMONLISTLOADING);
    layoutIds.put(R.layout.item_common_list_with_icon, LAYOUT_ITEMCOMMONLISTWITHICON);
    layoutIds.put(R.layout.item_common_switch, LAYOUT_ITEMCOMMONSWITCH);
    layoutIds.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    layoutIds.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    layoutIds.put(R.layout.item_section_logo, LAYOUT_ITEMSECTIONLOGO);
    layoutIds.put(R.layout.item_simple_card, LAYOUT_ITEMSIMPLECARD);
    layoutIds.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    layoutIds.put(R.layout.view_bottom_menu, LAYOUT_VIEWBOTTOMMENU);
    layoutIds.put(R.layout.view_card_front, LAYOUT_VIEWCARDFRONT);
    layoutIds.put(R.layout.view_card_loading, LAYOUT_VIEWCARDLOADING);
    layoutIds.put(R.layout.view_card_logo, LAYOUT_VIEWCARDLOGO);
    layoutIds.put(R.layout.view_credit_card_expire_year_month_picker, LAYOUT_VIEWCREDITCARDEXPIREYEARMONTHPICKER);
    layoutIds.put(R.layout.view_description, LAYOUT_VIEWDESCRIPTION);
    layoutIds.put(R.layout.view_error, LAYOUT_VIEWERROR);
    layoutIds.put(R.layout.view_html_dialog, LAYOUT_VIEWHTMLDIALOG);
    layoutIds.put(R.layout.view_icon_switch_list_item, LAYOUT_VIEWICONSWITCHLISTITEM);
    layoutIds.put(R.layout.view_list_item, LAYOUT_VIEWLISTITEM);
    layoutIds.put(R.layout.view_list_item_skeleton, LAYOUT_VIEWLISTITEMSKELETON);
    layoutIds.put(R.layout.view_list_item_small_with_icon, LAYOUT_VIEWLISTITEMSMALLWITHICON);
    layoutIds.put(R.layout.view_list_item_with_icon, LAYOUT_VIEWLISTITEMWITHICON);
    layoutIds.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    layoutIds.put(R.layout.view_login_loading, LAYOUT_VIEWLOGINLOADING);
    layoutIds.put(R.layout.view_menu_item, LAYOUT_VIEWMENUITEM);
    layoutIds.put(R.layout.view_nested_list_item_small_with_icon_view, LAYOUT_VIEWNESTEDLISTITEMSMALLWITHICONVIEW);
    layoutIds.put(R.layout.view_nested_switch_list_item, LAYOUT_VIEWNESTEDSWITCHLISTITEM);
    layoutIds.put(R.layout.view_passcode, LAYOUT_VIEWPASSCODE);
    layoutIds.put(R.layout.view_snackbar_notification, LAYOUT_VIEWSNACKBARNOTIFICATION);
    layoutIds.put(R.layout.view_space, LAYOUT_VIEWSPACE);
    layoutIds.put(R.layout.view_switch_list_item, LAYOUT_VIEWSWITCHLISTITEM);
    layoutIds.put(R.layout.view_terms_of_use, LAYOUT_VIEWTERMSOFUSE);
    layoutIds.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    layoutIds.put(R.layout.view_year_month_picker, LAYOUT_VIEWYEARMONTHPICKER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. This module's own mapper is not listed here; the
    // settings mapper lists it instead, so lookups starting there reach this class and, through
    // it, the core and resources mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The component argument is not passed on: each binding is
   * constructed with null as its component. Ids this module does not own return null, so the
   * caller can ask other mappers.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the stored resource ids. For example
    // R.layout.view_error gives 19, while a layout owned by the settings module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag returns an Object; calling equals on the string literal also rejects a tag that is
      // not a String, and that case then throws like any other wrong tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. Throwing here keeps
      // that case apart from an unknown layout, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAUTH: {
          // Example: R.layout.bottom_sheet_dialog_fragment_auth maps to index 1. A root tagged
          // "layout/bottom_sheet_dialog_fragment_auth_0" yields a TextRowItemBinding, while a root
          // of that layout tagged "layout/item_space_0" throws the IllegalArgumentException below.
          if ("layout/bottom_sheet_dialog_fragment_auth_0".equals(tag)) {
            return new TextRowItemBinding(null, view);
          }
          // Every case either returns or throws, so a wrong tag never falls through to the final
          // null return, and the message names both the layout and the tag that was received.
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONHELP: {
          if ("layout/dialog_common_help_0".equals(tag)) {
            return new IconTextItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMISSIONDETAIL: {
          if ("layout/dialog_mission_detail_0".equals(tag)) {
            return new IconTextLinearBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLIST: {
          if ("layout/item_common_list_0".equals(tag)) {
            return new ListItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLISTLOADING: {
          if ("layout/item_common_list_loading_0".equals(tag)) {
            return new SkeletonListItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLISTWITHICON: {
          if ("layout/item_common_list_with_icon_0".equals(tag)) {
            return new ListItemWithIconBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSWITCH: {
          if ("layout/item_common_switch_0".equals(tag)) {
            return new SwitchListItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_common_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESCRIPTION: {
          if ("layout/item_description_0".equals(tag)) {
            return new TitleTextFrameBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if ("layout/item_section_header_0".equals(tag)) {
            return new TextLabelFrameBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONLOGO: {
          if ("layout/item_section_logo_0".equals(tag)) {
            return new ImageBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_section_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLECARD: {
          if ("layout/item_simple_card_0".equals(tag)) {
            return new CardFrontLayoutBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new SpaceBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMMENU: {
          if ("layout/view_bottom_menu_0".equals(tag)) {
            return new RecyclerSectionListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDFRONT: {
          if ("layout/view_card_front_0".equals(tag)) {
            return new ShimmerCardLayoutBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_card_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDLOADING: {
          if ("layout/view_card_loading_0".equals(tag)) {
            return new ShimmerListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_card_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDLOGO: {
          if ("layout/view_card_logo_0".equals(tag)) {
            return new CardImageBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_card_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARDEXPIREYEARMONTHPICKER: {
          if ("layout/view_credit_card_expire_year_month_picker_0".equals(tag)) {
            return new NumberPickerBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_credit_card_expire_year_month_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESCRIPTION: {
          if ("layout/view_description_0".equals(tag)) {
            return new FrameTextBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            // The ButtonTextBindingImpl constructor used here takes a View array, so the single
            // root is wrapped in a one-element array. The array overload below passes its views
            // through unchanged.
            return new ButtonTextBindingImpl(null, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHTMLDIALOG: {
          if ("layout/view_html_dialog_0".equals(tag)) {
            return new WebViewBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_html_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONSWITCHLISTITEM: {
          if ("layout/view_icon_switch_list_item_0".equals(tag)) {
            return new ItemCardBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_switch_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEM: {
          if ("layout/view_list_item_0".equals(tag)) {
            return new ItemDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMSKELETON: {
          if ("layout/view_list_item_skeleton_0".equals(tag)) {
            return new ContentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMSMALLWITHICON: {
          if ("layout/view_list_item_small_with_icon_0".equals(tag)) {
            return new BadgeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_small_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMWITHICON: {
          if ("layout/view_list_item_with_icon_0".equals(tag)) {
            return new ItemDetailBinding2(null, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            // Same one-element wrapping as view_error, because ProgressBarBinding is built from a
            // View array.
            return new ProgressBarBinding(null, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINLOADING: {
          if ("layout/view_login_loading_0".equals(tag)) {
            return new ProgressTextBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_login_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUITEM: {
          if ("layout/view_menu_item_0".equals(tag)) {
            return new ImageTextBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNESTEDLISTITEMSMALLWITHICONVIEW: {
          if ("layout/view_nested_list_item_small_with_icon_view_0".equals(tag)) {
            return new ViewImageBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_nested_list_item_small_with_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNESTEDSWITCHLISTITEM: {
          if ("layout/view_nested_switch_list_item_0".equals(tag)) {
            return new SwitchRowBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_nested_switch_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSCODE: {
          if ("layout/view_passcode_0".equals(tag)) {
            return new KeypadFullBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBARNOTIFICATION: {
          if ("layout/view_snackbar_notification_0".equals(tag)) {
            return new ImageButtonRowItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPACE: {
          if ("layout/view_space_0".equals(tag)) {
            return new SpacerBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWITCHLISTITEM: {
          if ("layout/view_switch_list_item_0".equals(tag)) {
            return new SwitchToggleBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_switch_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMSOFUSE: {
          if ("layout/view_terms_of_use_0".equals(tag)) {
            return new ScrollWebViewBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            // Same one-element wrapping as view_error, because ButtonRowDetailBinding is built
            // from a View array.
            return new ButtonRowDetailBinding(null, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWYEARMONTHPICKER: {
          if ("layout/view_year_month_picker_0".equals(tag)) {
            return new NumberPickerPairBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_year_month_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutIds, because every index from 1 to 37 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Resolves a layout given as several root views. Only view_error, view_loading and view_toolbar
   * are handled, and the tag is read from the first view alone.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no index error can occur.
    if(views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload, with 0 meaning the layout is not owned here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            // Example: views {a, b} with a tagged "layout/view_error_0" yields one
            // ButtonTextBindingImpl over both views; the tag of b is never examined.
            return new ButtonTextBindingImpl(null, views);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ProgressBarBinding(null, views);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ButtonRowDetailBinding(null, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and also for the other 34 mapped layouts, whose bindings are built
    // only through the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, covering the same 37 layouts as
   * layoutIds. A result of 0 means the tag was null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      // Returning before the switch matters, because switching on a null String throws a
      // NullPointerException; the 0 here is the same not-found value as the default branch.
      return 0;
    }
    switch (tag) {
      // Example: "layout/view_error_0" returns R.layout.view_error, which layoutIds then maps to
      // index 19 in getDataBinder.
      case "layout/bottom_sheet_dialog_fragment_auth_0": return R.layout.bottom_sheet_dialog_fragment_auth;
      case "layout/dialog_common_help_0": return R.layout.dialog_common_help;
      case "layout/dialog_mission_detail_0": return R.layout.dialog_mission_detail;
      case "layout/item_common_list_0": return R.layout.item_common_list;
      case "layout/item_common_list_loading_0": return R.layout.item_common_list_loading;
      case "layout/item_common_list_with_icon_0": return R.layout.item_common_list_with_icon;
      case "layout/item_common_switch_0": return R.layout.item_common_switch;
      case "layout/item_description_0": return R.layout.item_description;
      case "layout/item_section_header_0": return R.layout.item_section_header;
      case "layout/item_section_logo_0": return R.layout.item_section_logo;
      case "layout/item_simple_card_0": return R.layout.item_simple_card;
      case "layout/item_space_0": return R.layout.item_space;
      case "layout/view_bottom_menu_0": return R.layout.view_bottom_menu;
      case "layout/view_card_front_0": return R.layout.view_card_front;
      case "layout/view_card_loading_0": return R.layout.view_card_loading;
      case "layout/view_card_logo_0": return R.layout.view_card_logo;
      case "layout/view_credit_card_expire_year_month_picker_0": return R.layout.view_credit_card_expire_year_month_picker;
      case "layout/view_description_0": return R.layout.view_description;
      case "layout/view_error_0": return R.layout.view_error;
      case "layout/view_html_dialog_0": return R.layout.view_html_dialog;
      case "layout/view_icon_switch_list_item_0": return R.layout.view_icon_switch_list_item;
      case "layout/view_list_item_0": return R.layout.view_list_item;
      case "layout/view_list_item_skeleton_0": return R.layout.view_list_item_skeleton;
      case "layout/view_list_item_small_with_icon_0": return R.layout.view_list_item_small_with_icon;
      case "layout/view_list_item_with_icon_0": return R.layout.view_list_item_with_icon;
      case "layout/view_loading_0": return R.layout.view_loading;
      case "layout/view_login_loading_0": return R.layout.view_login_loading;
      case "layout/view_menu_item_0": return R.layout.view_menu_item;
      case "layout/view_nested_list_item_small_with_icon_view_0": return R.layout.view_nested_list_item_small_with_icon_view;
      case "layout/view_nested_switch_list_item_0": return R.layout.view_nested_switch_list_item;
      case "layout/view_passcode_0": return R.layout.view_passcode;
      case "layout/view_snackbar_notification_0": return R.layout.view_snackbar_notification;
      case "layout/view_space_0": return R.layout.view_space;
      case "layout/view_switch_list_item_0": return R.layout.view_switch_list_item;
      case "layout/view_terms_of_use_0": return R.layout.view_terms_of_use;
      case "layout/view_toolbar_0": return R.layout.view_toolbar;
      case "layout/view_year_month_picker_0": return R.layout.view_year_month_picker;
      // Tags of other modules and tags with a suffix other than _0 end here; for example
      // "layout/view_error_1" returns 0.
      default: return 0;
    }
  }

  /**
   * Any other id, negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
