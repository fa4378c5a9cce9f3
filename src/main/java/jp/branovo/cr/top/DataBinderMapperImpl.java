/*
 * Resolves this module's 53 data-binding layouts and names the 16 other mappers it relies on. The
 * static layoutIds table turns a global layout id into a private index from 1 to 53. Both
 * getDataBinder overloads switch on that index, require the root view's tag to equal one exact
 * string, and construct the matching binding class. getLayoutId goes the other way, from a tag
 * string back to the global id, so the two tables must list the same layouts with the same ids.
 * The static initializer fills layoutIds before any method can read it.
 */
package jp.branovo.cr.top;

import Messages.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.ActivityLayoutBinding;
import app.databinding3.RecyclerLayoutBinding;
import app.databinding3.TextLayoutBinding;
import app.databinding3.DetailLayoutBinding;
import app.databinding3.ButtonContainerBinding;
import app.databinding3.ScreenLayoutBinding;
import app.databinding3.ScrollCardBinding;
import app.databinding3.HeaderLayoutBinding;
import app.databinding3.ErrorLayoutBinding;
import app.databinding3.LoadingLayoutBinding;
import app.databinding3.GuidelineLayoutBinding;
import app.databinding3.FrameLabelBinding;
import app.databinding3.ShimmerRowBindingImpl;
import app.databinding3.ProfileSummaryBindingImpl;
import app.databinding3.HomeDashboardBindingImpl;
import app.databinding3.TitleRowBindingImpl;
import app.databinding3.BlurredCardBindingImpl;
import app.databinding3.DualAmountButtonsBindingImpl;
import app.databinding3.ThumbnailCardBindingImpl;
import app.databinding3.RecyclerPanelBindingImpl;
import app.databinding3.InfoCardBindingImpl;
import app.databinding3.CardButtonBinding;
import app.databinding3.UtilityInvoiceBinding;
import app.databinding3.ScrollableHeaderBinding;
import app.databinding3.UtilityMenuBinding;
import app.databinding3.RecyclerOnlyBinding;
import app.databinding3.TabPagerScreenBinding;
import app.databinding3.ShimmerItemBinding;
import app.databinding3.MainActivityBinding;
import app.databinding3.ButtonProgressLayoutBinding;
import app.databinding3.FragmentHostBinding;
import app.databinding3.ButtonLayoutBinding2;
import app.databinding3.TextPairBindingImpl;
import app.databinding3.FrameTextBindingImpl;
import app.databinding3.SettingsScreenBinding;
import app.databinding3.DetailsPagerBindingImpl;
import app.databinding3.QuadTextBindingImpl;
import app.databinding3.TopStatementBindingImpl;
import app.databinding3.FrameLabelBindingImpl;
import app.databinding3.LoginNavBindingImpl;
import app.databinding3.FrameButtonBindingImpl;
import app.databinding3.ButtonTextBindingImpl;
import app.databinding3.StatementEntriesBinding;
import app.databinding3.ButtonLayoutBinding3;
import app.databinding3.ImageTextBinding2;
import app.databinding3.TextOnlyBinding;
import app.databinding3.FormBinding;
import app.databinding3.ErrorViewBinding;
import app.databinding3.LoadingViewBinding;
import app.databinding3.GroupedInfoBinding;
import app.databinding3.CardSummaryBinding;
import app.databinding3.RecyclerListBinding;
import app.databinding3.HomeLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal indices of this module's data-binding layouts
  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 1;
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key. The > 0 tests
   * can then treat 0 as "not one of this module's layouts". A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_DIALOGFRAGMENTBOTTOMCARDSELECT = 2;
  private static final int LAYOUT_FRAGMENTCAMPAIGNLIST = 3;
  private static final int LAYOUT_FRAGMENTDETAILS = 4;
  private static final int LAYOUT_FRAGMENTDETAILSCONTAINER = 5;
  private static final int LAYOUT_FRAGMENTHOME = 6;
  private static final int LAYOUT_FRAGMENTSETTINGS = 7;
  private static final int LAYOUT_FRAGMENTSTATEMENTS = 8;
  private static final int LAYOUT_FRAGMENTTOP = 9;
  /**
   * Index 10, stored under 2131493022 in layoutIds and returned by getLayoutId for the
   * item_app_de_split_revo tag.
   */
  private static final int LAYOUT_ITEMAPPDESPLITREVO = 10;
  private static final int LAYOUT_ITEMBOTTOMCARDSELECT = 11;
  private static final int LAYOUT_ITEMCAMPAIGNLISTEMPTY = 12;
  private static final int LAYOUT_ITEMCAMPAIGNLISTERROR = 13;
  private static final int LAYOUT_ITEMCAMPAIGNLISTLOADING = 14;
  private static final int LAYOUT_ITEMCAMPAIGNVIEW = 15;
  private static final int LAYOUT_ITEMCAMPAIGNS = 16;
  private static final int LAYOUT_ITEMCARDMAINTENANCE = 17;
  private static final int LAYOUT_ITEMCHANGEPAYMENT = 18;
  private static final int LAYOUT_ITEMDETAILLIST = 19;
  private static final int LAYOUT_ITEMDETAILLISTERROR = 20;
  private static final int LAYOUT_ITEMDETAILLISTLOADING = 21;
  private static final int LAYOUT_ITEMDETAILSHEADER = 22;
  private static final int LAYOUT_ITEMHOMECARD = 23;
  private static final int LAYOUT_ITEMHOMEEMPTYCARD = 24;
  private static final int LAYOUT_ITEMHOMEPOINTCARD = 25;
  private static final int LAYOUT_ITEMHOMEUTILITYAVAILABLEAMOUNT = 26;
  /**
   * Indices 26 to 34 hold the item_home_utility layouts. Their keys run from 2131493056 to
   * 2131493064 with no gaps.
   */
  private static final int LAYOUT_ITEMHOMEUTILITYBANNER = 27;
  private static final int LAYOUT_ITEMHOMEUTILITYBENEFIT = 28;
  private static final int LAYOUT_ITEMHOMEUTILITYBENEFITCAROUSEL = 29;
  private static final int LAYOUT_ITEMHOMEUTILITYERROR = 30;
  private static final int LAYOUT_ITEMHOMEUTILITYINVOICE = 31;
  private static final int LAYOUT_ITEMHOMEUTILITYMENU = 32;
  private static final int LAYOUT_ITEMHOMEUTILITYRECOMMEND = 33;
  private static final int LAYOUT_ITEMHOMEUTILITYRECOMMENDITEM = 34;
  private static final int LAYOUT_ITEMLOADNEXTSTATEMENTS = 35;
  private static final int LAYOUT_ITEMMOREDETAILS = 36;
  private static final int LAYOUT_ITEMPAYMENT = 37;
  private static final int LAYOUT_ITEMPAYMENTHEADER = 38;
  private static final int LAYOUT_ITEMSTATEMENT = 39;
  private static final int LAYOUT_ITEMSTATEMENTCONTENT = 40;
  private static final int LAYOUT_ITEMSTATEMENTEMPTY = 41;
  private static final int LAYOUT_ITEMSTATEMENTERROR = 42;
  private static final int LAYOUT_ITEMSTATEMENTLOADING = 43;
  private static final int LAYOUT_ITEMSTATEMENTMORE = 44;
  private static final int LAYOUT_ITEMSTATEMENTS = 45;
  private static final int LAYOUT_ITEMTOTAL = 46;
  /**
   * Index 47 is one of only two layouts also handled by the View[] overload. The other is 50.
   */
  private static final int LAYOUT_VIEWDETAILSTOOLBAR = 47;
  private static final int LAYOUT_VIEWHOMEUTILITYAVAILABLEAMOUNTSTATEMENT = 48;
  private static final int LAYOUT_VIEWHOMEUTILITYINVOICESTATEMENT = 49;
  private static final int LAYOUT_VIEWHOMEUTILITYMENU = 50;
  private static final int LAYOUT_VIEWSTATEMENTENTRY = 51;
  private static final int LAYOUT_VIEWSTATEMENTENTRYLOADING = 52;
  /**
   * 53 is both the highest index and the number of entries, which is the capacity given to
   * layoutIds.
   */
  private static final int LAYOUT_VIEWTOTALPAYMENT = 53;

  /**
   * Shared static state read by both getDataBinder overloads. Keys are global layout ids and
   * values are the private indices above. Adding a layout means adding a constant, a put here, a
   * case in getDataBinder, and a case in getLayoutId.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(53);

  static {
    // Keys are added in ascending order. SparseIntArray keeps its keys sorted for binary search,
    // so each put lands at the end rather than shifting earlier entries.
    layoutIds.put(2131492931, LAYOUT_DIALOGFRAGMENTANNOUNCEMENT);
    layoutIds.put(2131492933, LAYOUT_DIALOGFRAGMENTBOTTOMCARDSELECT);
    layoutIds.put(2131492950, LAYOUT_FRAGMENTCAMPAIGNLIST);
    layoutIds.put(2131492957, LAYOUT_FRAGMENTDETAILS);
    layoutIds.put(2131492958, LAYOUT_FRAGMENTDETAILSCONTAINER);
    // Worked lookup: get(2131492965) returns 6, LAYOUT_FRAGMENTHOME, which selects the
    // fragment_home case and its HomeLayoutBindingImpl.
    layoutIds.put(2131492965, LAYOUT_FRAGMENTHOME);
    layoutIds.put(2131493002, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(2131493008, LAYOUT_FRAGMENTSTATEMENTS);
    layoutIds.put(2131493009, LAYOUT_FRAGMENTTOP);
    layoutIds.put(2131493022, LAYOUT_ITEMAPPDESPLITREVO);
    layoutIds.put(2131493023, LAYOUT_ITEMBOTTOMCARDSELECT);
    layoutIds.put(2131493026, LAYOUT_ITEMCAMPAIGNLISTEMPTY);
    layoutIds.put(2131493027, LAYOUT_ITEMCAMPAIGNLISTERROR);
    layoutIds.put(2131493028, LAYOUT_ITEMCAMPAIGNLISTLOADING);
    layoutIds.put(2131493029, LAYOUT_ITEMCAMPAIGNVIEW);
    layoutIds.put(2131493030, LAYOUT_ITEMCAMPAIGNS);
    // 2131493031 is skipped. An id in such a gap is absent and reads back as 0, so getDataBinder
    // returns null for it.
    layoutIds.put(2131493032, LAYOUT_ITEMCARDMAINTENANCE);
    layoutIds.put(2131493033, LAYOUT_ITEMCHANGEPAYMENT);
    layoutIds.put(2131493039, LAYOUT_ITEMDETAILLIST);
    layoutIds.put(2131493040, LAYOUT_ITEMDETAILLISTERROR);
    layoutIds.put(2131493041, LAYOUT_ITEMDETAILLISTLOADING);
    layoutIds.put(2131493042, LAYOUT_ITEMDETAILSHEADER);
    layoutIds.put(2131493053, LAYOUT_ITEMHOMECARD);
    layoutIds.put(2131493054, LAYOUT_ITEMHOMEEMPTYCARD);
    layoutIds.put(2131493055, LAYOUT_ITEMHOMEPOINTCARD);
    layoutIds.put(2131493056, LAYOUT_ITEMHOMEUTILITYAVAILABLEAMOUNT);
    layoutIds.put(2131493057, LAYOUT_ITEMHOMEUTILITYBANNER);
    layoutIds.put(2131493058, LAYOUT_ITEMHOMEUTILITYBENEFIT);
    layoutIds.put(2131493059, LAYOUT_ITEMHOMEUTILITYBENEFITCAROUSEL);
    layoutIds.put(2131493060, LAYOUT_ITEMHOMEUTILITYERROR);
    layoutIds.put(2131493061, LAYOUT_ITEMHOMEUTILITYINVOICE);
    layoutIds.put(2131493062, LAYOUT_ITEMHOMEUTILITYMENU);
    layoutIds.put(2131493063, LAYOUT_ITEMHOMEUTILITYRECOMMEND);
    layoutIds.put(2131493064, LAYOUT_ITEMHOMEUTILITYRECOMMENDITEM);
    // 2131493065 is not registered, so it falls through to null like any other unknown id.
    layoutIds.put(2131493066, LAYOUT_ITEMLOADNEXTSTATEMENTS);
    layoutIds.put(2131493070, LAYOUT_ITEMMOREDETAILS);
    layoutIds.put(2131493074, LAYOUT_ITEMPAYMENT);
    layoutIds.put(2131493075, LAYOUT_ITEMPAYMENTHEADER);
    layoutIds.put(2131493104, LAYOUT_ITEMSTATEMENT);
    layoutIds.put(2131493105, LAYOUT_ITEMSTATEMENTCONTENT);
    layoutIds.put(2131493106, LAYOUT_ITEMSTATEMENTEMPTY);
    layoutIds.put(2131493107, LAYOUT_ITEMSTATEMENTERROR);
    layoutIds.put(2131493108, LAYOUT_ITEMSTATEMENTLOADING);
    layoutIds.put(2131493109, LAYOUT_ITEMSTATEMENTMORE);
    layoutIds.put(2131493110, LAYOUT_ITEMSTATEMENTS);
    layoutIds.put(2131493111, LAYOUT_ITEMTOTAL);
    // Keys jump from 2131493111 to 2131493226. Every id in between is unknown to this mapper.
    layoutIds.put(2131493226, LAYOUT_VIEWDETAILSTOOLBAR);
    layoutIds.put(2131493228, LAYOUT_VIEWHOMEUTILITYAVAILABLEAMOUNTSTATEMENT);
    layoutIds.put(2131493229, LAYOUT_VIEWHOMEUTILITYINVOICESTATEMENT);
    layoutIds.put(2131493230, LAYOUT_VIEWHOMEUTILITYMENU);
    layoutIds.put(2131493245, LAYOUT_VIEWSTATEMENTENTRY);
    layoutIds.put(2131493246, LAYOUT_VIEWSTATEMENTENTRYLOADING);
    // Last and highest key, at index 53. Any id above it reads back as 0.
    layoutIds.put(2131493250, LAYOUT_VIEWTOTALPAYMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below. Each call builds new instances rather
    // than reusing earlier ones.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.aboutapp.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.addcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.availableamount.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.cardsettings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.changepayment.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.editcard.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.gift.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.information.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.privaza.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.maintenance.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.pup.DataBinderMapperImpl());
    // This is the mapper from the resources package, whose layoutIds table is empty. It binds no
    // layouts and adds only its own base adapters dependency, which this list already holds.
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    // Note that top.settings is a separate package from this one, so its mapper is listed here as
    // a dependency like the others.
    result.add(new jp.branovo.cr.top.settings.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a layout with a single root view. The steps are: global id to index, a
   * null-tag check, an exact tag match, then the constructor. Each binding is created with null as
   * its first argument. An id that is not registered returns null before the view's tag is read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131493029 gives 15 (LAYOUT_ITEMCAMPAIGNVIEW). An unregistered id, including 0,
    // gives 0 and skips the whole block.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with no tag fails here with a plain RuntimeException before the
      // switch. A tag that is present but different fails inside its case with
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 53 indices have a case, and each case either returns or throws. Control therefore
      // never leaves this switch normally, and the final return is reached only for unregistered
      // ids.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTANNOUNCEMENT: {
          // Calling equals on the literal rather than on tag compares a tag of any type without a
          // cast. A non-String tag never matches and ends in the throw below.
          if ("layout/dialog_fragment_announcement_0".equals(tag)) {
            return new ScrollableHeaderBinding(null, view);
          }
          // The message is assembled by ToStringHelper.concat from the received tag and the fixed
          // text. A wrong tag on a known layout raises this exception instead of returning null.
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_fragment_announcement is invalid. Received: "));
        }
        case  LAYOUT_DIALOGFRAGMENTBOTTOMCARDSELECT: {
          if ("layout/dialog_fragment_bottom_card_select_0".equals(tag)) {
            return new RecyclerListBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_fragment_bottom_card_select is invalid. Received: "));
        }
        // Reached for global id 2131492950, index 3. The tag must match in full, including the
        // trailing _0.
        case  LAYOUT_FRAGMENTCAMPAIGNLIST: {
          if ("layout/fragment_campaign_list_0".equals(tag)) {
            return new TabPagerScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_campaign_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new MainActivityBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_details is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDETAILSCONTAINER: {
          if ("layout/fragment_details_container_0".equals(tag)) {
            return new FragmentHostBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_details_container is invalid. Received: "));
        }
        // Reached for 2131492965, index 6. This is the case traced in the static table example.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSTATEMENTS: {
          if ("layout/fragment_statements_0".equals(tag)) {
            return new DetailsPagerBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_statements is invalid. Received: "));
        }
        // Index 9, from 2131493009. getLayoutId maps the same tag back to that id.
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new LoginNavBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_top is invalid. Received: "));
        }
        case  LAYOUT_ITEMAPPDESPLITREVO: {
          if ("layout/item_app_de_split_revo_0".equals(tag)) {
            return new ButtonTextBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_app_de_split_revo is invalid. Received: "));
        }
        case  LAYOUT_ITEMBOTTOMCARDSELECT: {
          if ("layout/item_bottom_card_select_0".equals(tag)) {
            return new ImageTextBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_bottom_card_select is invalid. Received: "));
        }
        // Indices 12, 13 and 14 are the empty, error and loading variants for the campaign list.
        // Each has its own tag string and binding class.
        case  LAYOUT_ITEMCAMPAIGNLISTEMPTY: {
          if ("layout/item_campaign_list_empty_0".equals(tag)) {
            return new TextOnlyBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_campaign_list_empty is invalid. Received: "));
        }
        case  LAYOUT_ITEMCAMPAIGNLISTERROR: {
          if ("layout/item_campaign_list_error_0".equals(tag)) {
            return new ErrorViewBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_campaign_list_error is invalid. Received: "));
        }
        case  LAYOUT_ITEMCAMPAIGNLISTLOADING: {
          if ("layout/item_campaign_list_loading_0".equals(tag)) {
            return new LoadingViewBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_campaign_list_loading is invalid. Received: "));
        }
        case  LAYOUT_ITEMCAMPAIGNVIEW: {
          if ("layout/item_campaign_view_0".equals(tag)) {
            return new CardSummaryBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_campaign_view is invalid. Received: "));
        }
        case  LAYOUT_ITEMCAMPAIGNS: {
          if ("layout/item_campaigns_0".equals(tag)) {
            return new RecyclerLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_campaigns is invalid. Received: "));
        }
        case  LAYOUT_ITEMCARDMAINTENANCE: {
          if ("layout/item_card_maintenance_0".equals(tag)) {
            return new TextLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_card_maintenance is invalid. Received: "));
        }
        // Index 18, from 2131493033. The tag must read exactly as tested here, or the exception
        // reports the tag that was received.
        case  LAYOUT_ITEMCHANGEPAYMENT: {
          if ("layout/item_change_payment_0".equals(tag)) {
            return new ButtonContainerBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_change_payment is invalid. Received: "));
        }
        case  LAYOUT_ITEMDETAILLIST: {
          if ("layout/item_detail_list_0".equals(tag)) {
            return new ScrollCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_detail_list is invalid. Received: "));
        }
        // Indices 20 and 21 mirror the campaign list error and loading cases for the detail list.
        case  LAYOUT_ITEMDETAILLISTERROR: {
          if ("layout/item_detail_list_error_0".equals(tag)) {
            return new ErrorLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_detail_list_error is invalid. Received: "));
        }
        case  LAYOUT_ITEMDETAILLISTLOADING: {
          if ("layout/item_detail_list_loading_0".equals(tag)) {
            return new LoadingLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_detail_list_loading is invalid. Received: "));
        }
        case  LAYOUT_ITEMDETAILSHEADER: {
          if ("layout/item_details_header_0".equals(tag)) {
            return new FrameLabelBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_details_header is invalid. Received: "));
        }
        // Index 23, from 2131493053, the first of the item_home entries in the table.
        case  LAYOUT_ITEMHOMECARD: {
          if ("layout/item_home_card_0".equals(tag)) {
            return new HomeDashboardBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_card is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEEMPTYCARD: {
          if ("layout/item_home_empty_card_0".equals(tag)) {
            return new TitleRowBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_empty_card is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEPOINTCARD: {
          if ("layout/item_home_point_card_0".equals(tag)) {
            return new BlurredCardBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_point_card is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYAVAILABLEAMOUNT: {
          if ("layout/item_home_utility_available_amount_0".equals(tag)) {
            return new DualAmountButtonsBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_available_amount is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYBANNER: {
          if ("layout/item_home_utility_banner_0".equals(tag)) {
            return new ThumbnailCardBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_banner is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYBENEFIT: {
          if ("layout/item_home_utility_benefit_0".equals(tag)) {
            return new RecyclerPanelBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_benefit is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYBENEFITCAROUSEL: {
          if ("layout/item_home_utility_benefit_carousel_0".equals(tag)) {
            return new InfoCardBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_benefit_carousel is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYERROR: {
          if ("layout/item_home_utility_error_0".equals(tag)) {
            return new CardButtonBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_error is invalid. Received: "));
        }
        // Index 31, from 2131493061. Indices 31 and 32 cover the invoice and menu items, while
        // index 49 covers view_home_utility_invoice_statement.
        case  LAYOUT_ITEMHOMEUTILITYINVOICE: {
          if ("layout/item_home_utility_invoice_0".equals(tag)) {
            return new UtilityInvoiceBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_invoice is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYMENU: {
          if ("layout/item_home_utility_menu_0".equals(tag)) {
            return new UtilityMenuBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_menu is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYRECOMMEND: {
          if ("layout/item_home_utility_recommend_0".equals(tag)) {
            return new RecyclerOnlyBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_recommend is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEUTILITYRECOMMENDITEM: {
          if ("layout/item_home_utility_recommend_item_0".equals(tag)) {
            return new ShimmerItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_home_utility_recommend_item is invalid. Received: "));
        }
        // Index 35, from 2131493066, the key right after the unregistered 2131493065.
        case  LAYOUT_ITEMLOADNEXTSTATEMENTS: {
          if ("layout/item_load_next_statements_0".equals(tag)) {
            return new ButtonProgressLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_load_next_statements is invalid. Received: "));
        }
        case  LAYOUT_ITEMMOREDETAILS: {
          if ("layout/item_more_details_0".equals(tag)) {
            return new ButtonLayoutBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_more_details is invalid. Received: "));
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new TextPairBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_payment is invalid. Received: "));
        }
        case  LAYOUT_ITEMPAYMENTHEADER: {
          if ("layout/item_payment_header_0".equals(tag)) {
            return new FrameTextBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_payment_header is invalid. Received: "));
        }
        // Indices 39 to 45 are the item_statement family. Their keys run from 2131493104 to
        // 2131493110 in order.
        case  LAYOUT_ITEMSTATEMENT: {
          if ("layout/item_statement_0".equals(tag)) {
            return new QuadTextBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTCONTENT: {
          if ("layout/item_statement_content_0".equals(tag)) {
            return new TopStatementBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement_content is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTEMPTY: {
          if ("layout/item_statement_empty_0".equals(tag)) {
            return new FrameLabelBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement_empty is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTERROR: {
          if ("layout/item_statement_error_0".equals(tag)) {
            return new FrameButtonBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement_error is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTLOADING: {
          if ("layout/item_statement_loading_0".equals(tag)) {
            return new StatementEntriesBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement_loading is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTMORE: {
          if ("layout/item_statement_more_0".equals(tag)) {
            return new ButtonLayoutBinding3(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statement_more is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTATEMENTS: {
          if ("layout/item_statements_0".equals(tag)) {
            return new FormBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_statements is invalid. Received: "));
        }
        // Index 46, from 2131493111, the last key before the jump to 2131493226.
        case  LAYOUT_ITEMTOTAL: {
          if ("layout/item_total_0".equals(tag)) {
            return new GroupedInfoBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_total is invalid. Received: "));
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The View[] overload below passes the caller's array unchanged
        // instead.
        case  LAYOUT_VIEWDETAILSTOOLBAR: {
          if ("layout/view_details_toolbar_0".equals(tag)) {
            return new ActivityLayoutBinding(null, new View[]{view});
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_details_toolbar is invalid. Received: "));
        }
        case  LAYOUT_VIEWHOMEUTILITYAVAILABLEAMOUNTSTATEMENT: {
          if ("layout/view_home_utility_available_amount_statement_0".equals(tag)) {
            return new DetailLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_home_utility_available_amount_statement is invalid. Received: "));
        }
        case  LAYOUT_VIEWHOMEUTILITYINVOICESTATEMENT: {
          if ("layout/view_home_utility_invoice_statement_0".equals(tag)) {
            return new ScreenLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_home_utility_invoice_statement is invalid. Received: "));
        }
        // Same one-element wrapping as view_details_toolbar. These are the only two cases that
        // also appear in the View[] overload.
        case  LAYOUT_VIEWHOMEUTILITYMENU: {
          if ("layout/view_home_utility_menu_0".equals(tag)) {
            return new HeaderLayoutBinding(null, new View[]{view});
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_home_utility_menu is invalid. Received: "));
        }
        case  LAYOUT_VIEWSTATEMENTENTRY: {
          if ("layout/view_statement_entry_0".equals(tag)) {
            return new GuidelineLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_statement_entry is invalid. Received: "));
        }
        case  LAYOUT_VIEWSTATEMENTENTRYLOADING: {
          if ("layout/view_statement_entry_loading_0".equals(tag)) {
            return new ShimmerRowBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_statement_entry_loading is invalid. Received: "));
        }
        // Index 53, from 2131493250, the highest registered id.
        case  LAYOUT_VIEWTOTALPAYMENT: {
          if ("layout/view_total_payment_0".equals(tag)) {
            return new ProfileSummaryBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_total_payment is invalid. Received: "));
        }
      }
    }
    // Only reached when layoutIds has no entry for layoutId. The view's tag is not examined on
    // this path.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is several sibling views. Only the tag of views[0] is
   * checked. The lookup and null-tag rules are the same as in the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so an empty array yields null even for a registered id.
    if(views.length == 0) {
      return null;
    }
    // Example: 2131493226 gives 47 (LAYOUT_VIEWDETAILSTOOLBAR), which has a case below. 2131492965
    // gives 6, which has none.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two of the 53 indices have cases here. Any other registered id passes the tag check
      // and falls through to null instead of being bound or throwing an invalid-tag error, unlike
      // the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDETAILSTOOLBAR: {
          if ("layout/view_details_toolbar_0".equals(tag)) {
            // The whole array, not just views[0], goes to the binding constructor.
            return new ActivityLayoutBinding(null, views);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_details_toolbar is invalid. Received: "));
        }
        case  LAYOUT_VIEWHOMEUTILITYMENU: {
          if ("layout/view_home_utility_menu_0".equals(tag)) {
            // Same whole-array handoff as view_details_toolbar. The tag is still taken only from
            // the first view.
            return new HeaderLayoutBinding(null, views);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for view_home_utility_menu is invalid. Received: "));
        }
      }
    }
    // Reached for unregistered ids and for the 51 registered layouts that have no case in this
    // overload.
    return null;
  }

  /**
   * Inverse of layoutIds: each case returns the key that the static table maps to the same layout.
   * Example: "layout/fragment_top_0" gives 2131493009, which layoutIds maps to 9,
   * LAYOUT_FRAGMENTTOP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      // Required because a switch on a null String throws NullPointerException. Null is instead
      // reported as 0, like an unknown tag.
      return 0;
    }
    switch (tag) {
      // The match is exact and case-sensitive. A tag with a different suffix or extra spaces falls
      // to the default.
      case "layout/dialog_fragment_announcement_0": return 2131492931;
      case "layout/dialog_fragment_bottom_card_select_0": return 2131492933;
      case "layout/fragment_campaign_list_0": return 2131492950;
      case "layout/fragment_details_0": return 2131492957;
      case "layout/fragment_details_container_0": return 2131492958;
      case "layout/fragment_home_0": return 2131492965;
      case "layout/fragment_settings_0": return 2131493002;
      case "layout/fragment_statements_0": return 2131493008;
      case "layout/fragment_top_0": return 2131493009;
      case "layout/item_app_de_split_revo_0": return 2131493022;
      case "layout/item_bottom_card_select_0": return 2131493023;
      case "layout/item_campaign_list_empty_0": return 2131493026;
      case "layout/item_campaign_list_error_0": return 2131493027;
      case "layout/item_campaign_list_loading_0": return 2131493028;
      case "layout/item_campaign_view_0": return 2131493029;
      case "layout/item_campaigns_0": return 2131493030;
      case "layout/item_card_maintenance_0": return 2131493032;
      case "layout/item_change_payment_0": return 2131493033;
      case "layout/item_detail_list_0": return 2131493039;
      case "layout/item_detail_list_error_0": return 2131493040;
      case "layout/item_detail_list_loading_0": return 2131493041;
      case "layout/item_details_header_0": return 2131493042;
      case "layout/item_home_card_0": return 2131493053;
      case "layout/item_home_empty_card_0": return 2131493054;
      case "layout/item_home_point_card_0": return 2131493055;
      // Same string as the tag tested in the item_home_utility_available_amount case of
      // getDataBinder. Renaming one without the other leaves a layout that throws on binding or
      // resolves to 0 here.
      case "layout/item_home_utility_available_amount_0": return 2131493056;
      case "layout/item_home_utility_banner_0": return 2131493057;
      case "layout/item_home_utility_benefit_0": return 2131493058;
      case "layout/item_home_utility_benefit_carousel_0": return 2131493059;
      case "layout/item_home_utility_error_0": return 2131493060;
      case "layout/item_home_utility_invoice_0": return 2131493061;
      case "layout/item_home_utility_menu_0": return 2131493062;
      case "layout/item_home_utility_recommend_0": return 2131493063;
      case "layout/item_home_utility_recommend_item_0": return 2131493064;
      case "layout/item_load_next_statements_0": return 2131493066;
      case "layout/item_more_details_0": return 2131493070;
      case "layout/item_payment_0": return 2131493074;
      case "layout/item_payment_header_0": return 2131493075;
      case "layout/item_statement_0": return 2131493104;
      case "layout/item_statement_content_0": return 2131493105;
      case "layout/item_statement_empty_0": return 2131493106;
      case "layout/item_statement_error_0": return 2131493107;
      case "layout/item_statement_loading_0": return 2131493108;
      case "layout/item_statement_more_0": return 2131493109;
      case "layout/item_statements_0": return 2131493110;
      case "layout/item_total_0": return 2131493111;
      // One of the two tags whose layouts also bind through the View[] overload.
      case "layout/view_details_toolbar_0": return 2131493226;
      case "layout/view_home_utility_available_amount_statement_0": return 2131493228;
      case "layout/view_home_utility_invoice_statement_0": return 2131493229;
      case "layout/view_home_utility_menu_0": return 2131493230;
      case "layout/view_statement_entry_0": return 2131493245;
      case "layout/view_statement_entry_loading_0": return 2131493246;
      case "layout/view_total_payment_0": return 2131493250;
      // 0 signals an unknown tag. It is never a key in layoutIds, so handing it to either
      // getDataBinder overload yields null.
      default: return 0;
    }
  }

  /**
   * Any id other than 0 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
