/*
 * Maps this module's layout resources to their ViewDataBinding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a dense internal number from 1 to 61
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's
 * tag against the one tag string that layout expects, and builds the matching binding. getLayoutId
 * works the other way, from a tag string straight to the resource id. collectDependencies returns
 * the mappers of four other modules, and convertBrIdToString resolves only variable id 0. The
 * lookup table is filled once, in a static block, and after that it is only read.
 */
package jp.branovo.cr.changepayment;

import Messages.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AboutScreenBinding;
import app.ui.binding.ButtonsGroupContentBinding;
import app.ui.binding.CardContentBinding;
import app.ui.binding.CardFooterBinding;
import app.ui.binding.ContentScreenBinding2;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.DetailRowsBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.DetailScreenBinding2;
import app.ui.binding.DetailScreenBinding3;
import app.ui.binding.ErrorLoadingContentBinding;
import app.ui.binding.FeeMethodMainBinding;
import app.ui.binding.FeeMethodScreenBinding;
import app.ui.binding.FeeMethodToolbarBinding;
import app.ui.binding.FormDetailBinding;
import app.ui.binding.FormPageBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FragmentAppDeQuareVelConfirmBinding;
import app.ui.binding.FragmentAppDeQuareVelInfoBinding;
import app.ui.binding.FragmentAppDeQuareVelSelectBinding;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.InputScreenBinding;
import app.ui.binding.ItemBottomSymeVoBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemDetailsSortMenuBinding;
import app.ui.binding.ItemEmptyInvoicesBinding;
import app.ui.binding.ItemLoanAllSelectChangeStatementBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.ListScreenWithImageBinding;
import app.ui.binding.RecyclerDetailScreenBinding;
import app.ui.binding.RecyclerListCardBinding;
import app.ui.binding.RecyclerListContentBinding;
import app.ui.binding.ZalsaLioBinding;
import app.ui.binding.ScrollDetailBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.ScrollPanelAltBinding;
import app.ui.binding.ScrollPanelBinding;
import app.ui.binding.SimulateResultBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SingleLinearLayoutBinding;
import app.ui.binding.StatementItemBinding;
import app.ui.binding.StatsItemBinding;
import app.ui.binding.TextLinearBinding;
import app.ui.binding.TextOnlyCardBinding;
import app.ui.binding.TextOnlyItemBinding;
import app.ui.binding.ThreeTextCardBinding;
import app.ui.binding.ToolbarErrorBinding;
import app.ui.binding.ToolbarPageBinding;
import app.ui.binding.ToolbarScreenBinding;
import app.ui.binding.ToolbarScreenBinding2;
import app.ui.binding.ToolbarScreenBinding3;
import app.ui.binding.TwoButtonCardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method answers one kind of query and keeps no state between calls. The only shared
 * state is the static lookup table, so one instance can serve any number of calls. For a layout
 * this class does not know, both getDataBinder overloads return null and getLayoutId returns 0.
 * For a known layout whose root view has a missing or wrong tag, getDataBinder throws an exception
 * instead of returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal numbers run from 1 to 61 with no gaps, one per layout, in the same order as the
   * puts in the static block and the cases in getDataBinder. None of them may be 0.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout, so a layout numbered 0 could never be bound. Adding a layout takes four edits: an
   * unused number here, a put, a case in getDataBinder and a case in getLayoutId.
   */
  private static final int LAYOUT_BOTTOMMENUDIALOGFRAGMENTDETAILSSORTBYAMOUNT = 1;

  private static final int LAYOUT_BOTTOMMENUDIALOGFRAGMENTRAKUPAYSELECTAMOUNT = 2;

  private static final int LAYOUT_BOTTOMMENUDIALOGFRAGMENTSPLITSELECTTIMES = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAPPDESPLITREVOCOMPLETE = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARDLOANCOMPLETE = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCASHINGCOMPLETE = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANGEPAYMENT = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANALLCOMPLETE = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANSELECTCOMPLETE = 9;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYCHANGEAMOUNTCOMPLETE = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTERCOMPLETE = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTEREXCESSLIMIT = 12;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOALLCOMPLETE = 13;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOSELECTCOMPLETE = 14;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSPLITCOMPLETE = 15;

  /**
   * The numbers follow the alphabetical order of the constant names, which is why the single
   * dialog layout sits between the bottom sheets and the fragments. The constants are private and
   * used only in this class, so the order is a convention. Any unused positive value would work
   * for a new entry.
   */
  private static final int LAYOUT_DIALOGLOANHELP = 16;

  private static final int LAYOUT_FRAGMENTAPPDESPLITREVOCONFIRM = 17;

  private static final int LAYOUT_FRAGMENTAPPDESPLITREVOINFO = 18;

  private static final int LAYOUT_FRAGMENTAPPDESPLITREVOSELECT = 19;

  private static final int LAYOUT_FRAGMENTAPPDESPLITREVOSERVICEDETAIL = 20;

  private static final int LAYOUT_FRAGMENTBORROWINGSELECT = 21;

  private static final int LAYOUT_FRAGMENTCARDLOANCONFIRM = 22;

  private static final int LAYOUT_FRAGMENTCARDLOANSELECT = 23;

  private static final int LAYOUT_FRAGMENTCASHINGCONFIRM = 24;

  private static final int LAYOUT_FRAGMENTCASHINGSELECT = 25;

  private static final int LAYOUT_FRAGMENTCHANGEPAYMENT = 26;

  private static final int LAYOUT_FRAGMENTLOANALLCONFIRM = 27;

  private static final int LAYOUT_FRAGMENTLOANALLSELECT = 28;

  private static final int LAYOUT_FRAGMENTLOANSELECTCONFIRM = 29;

  private static final int LAYOUT_FRAGMENTLOANSELECTSELECT = 30;

  private static final int LAYOUT_FRAGMENTRAKUPAYAGREEMENT = 31;

  private static final int LAYOUT_FRAGMENTRAKUPAYCHANGEAMOUNT = 32;

  private static final int LAYOUT_FRAGMENTRAKUPAYREGISTER = 33;

  private static final int LAYOUT_FRAGMENTREVOALLCONFIRM = 34;

  private static final int LAYOUT_FRAGMENTREVOALLSELECT = 35;

  private static final int LAYOUT_FRAGMENTREVOSELECTCONFIRM = 36;

  private static final int LAYOUT_FRAGMENTREVOSELECTSELECT = 37;

  private static final int LAYOUT_FRAGMENTREVOSIMULATE = 38;

  private static final int LAYOUT_FRAGMENTSPLITCONFIRM = 39;

  private static final int LAYOUT_FRAGMENTSPLITSELECT = 40;

  private static final int LAYOUT_FRAGMENTSPLITSIMULATE = 41;

  private static final int LAYOUT_HEADERREVOSIMULATE = 42;

  private static final int LAYOUT_HEADERSPLITSIMULATE = 43;

  private static final int LAYOUT_ITEMBOTTOMSPLITSELECT = 44;

  private static final int LAYOUT_ITEMDETAILSSORTMENU = 45;

  private static final int LAYOUT_ITEMEMPTYINVOICES = 46;

  private static final int LAYOUT_ITEMLOANALLSELECTCHANGESTATEMENT = 47;

  private static final int LAYOUT_ITEMLOANSELECTSELECTCHANGESTATEMENT = 48;

  private static final int LAYOUT_ITEMRAKUPAYCHANGEAMOUNT = 49;

  /**
   * This constant's name does not match its layout resource. The static block ties it to
   * item_dallatec_fee_method_statement, and the switch case for it checks that layout's tag.
   * Search by resource name, not by constant name, when tracing this entry.
   */
  private static final int LAYOUT_ITEMRAKUPAYFEEMETHODSTATEMENT = 50;

  private static final int LAYOUT_ITEMREVOALLSELECTCHANGESTATEMENT = 51;

  private static final int LAYOUT_ITEMREVOALLSIMULATE = 52;

  private static final int LAYOUT_ITEMREVOSELECTSELECTCHANGESTATEMENT = 53;

  private static final int LAYOUT_ITEMREVOSIMULATECOURSE = 54;

  private static final int LAYOUT_ITEMREVOSIMULATEFEE = 55;

  private static final int LAYOUT_ITEMREVOSIMULATEPAYMENT = 56;

  private static final int LAYOUT_ITEMSPLITSELECTCHANGESTATEMENT = 57;

  private static final int LAYOUT_ITEMSPLITSIMULATE = 58;

  /**
   * The last three numbers cover the layout_-prefixed resources. 61 is the highest value in use,
   * and it equals the initial capacity of the lookup table below.
   */
  private static final int LAYOUT_LAYOUTAPPDESPLITREVOABOUT = 59;

  private static final int LAYOUT_LAYOUTAPPDESPLITREVOINFOACCEPTED = 60;

  private static final int LAYOUT_LAYOUTAPPDESPLITREVOINFODENIED = 61;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 61
   * equals the number of puts, so filling the table does not make it grow its arrays. get on a key
   * that was never put returns 0. That 0 is the "unknown layout" signal that getDataBinder relies
   * on, so the table needs no separate contains check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The static initializer runs once, when the class is first loaded and before any method can
    // read the table. Each resource id is put only once. A second put with the same key would
    // replace the first value instead of adding a second entry. Example: after this put,
    // get(R.layout.bottom_menu_dialog_fragment_details_sort_by_amount) returns 1, and any id of
    // another module returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_details_sort_by_amount, LAYOUT_BOTTOMMENUDIALOGFRAGMENTDETAILSSORTBYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_raku_pay_select_amount, LAYOUT_BOTTOMMENUDIALOGFRAGMENTRAKUPAYSELECTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_split_select_times, LAYOUT_BOTTOMMENUDIALOGFRAGMENTSPLITSELECTTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_app_de_split_revo_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAPPDESPLITREVOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_card_loan_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARDLOANCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_cashing_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCASHINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_change_payment, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_loan_all_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANALLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_loan_select_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANSELECTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_change_amount_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYCHANGEAMOUNTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_register_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_register_excess_limit, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTEREXCESSLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_revo_all_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOALLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_revo_select_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOSELECTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_split_complete, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSPLITCOMPLETE);
    // dialog_loan_help maps to 16, the one number between the bottom-sheet group (1 to 15) and the
    // fragment group that starts at 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.dialog_loan_help, LAYOUT_DIALOGLOANHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_confirm, LAYOUT_FRAGMENTAPPDESPLITREVOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_info, LAYOUT_FRAGMENTAPPDESPLITREVOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_select, LAYOUT_FRAGMENTAPPDESPLITREVOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_service_detail, LAYOUT_FRAGMENTAPPDESPLITREVOSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_borrowing_select, LAYOUT_FRAGMENTBORROWINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_card_loan_confirm, LAYOUT_FRAGMENTCARDLOANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_card_loan_select, LAYOUT_FRAGMENTCARDLOANSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_cashing_confirm, LAYOUT_FRAGMENTCASHINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_cashing_select, LAYOUT_FRAGMENTCASHINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_change_payment, LAYOUT_FRAGMENTCHANGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_loan_all_confirm, LAYOUT_FRAGMENTLOANALLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_loan_all_select, LAYOUT_FRAGMENTLOANALLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_loan_select_confirm, LAYOUT_FRAGMENTLOANSELECTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_loan_select_select, LAYOUT_FRAGMENTLOANSELECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_agreement, LAYOUT_FRAGMENTRAKUPAYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_change_amount, LAYOUT_FRAGMENTRAKUPAYCHANGEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_register, LAYOUT_FRAGMENTRAKUPAYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_revo_all_confirm, LAYOUT_FRAGMENTREVOALLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_revo_all_select, LAYOUT_FRAGMENTREVOALLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_revo_select_confirm, LAYOUT_FRAGMENTREVOSELECTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_revo_select_select, LAYOUT_FRAGMENTREVOSELECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_revo_simulate, LAYOUT_FRAGMENTREVOSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_split_confirm, LAYOUT_FRAGMENTSPLITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_split_select, LAYOUT_FRAGMENTSPLITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.fragment_split_simulate, LAYOUT_FRAGMENTSPLITSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.header_revo_simulate, LAYOUT_HEADERREVOSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.header_split_simulate, LAYOUT_HEADERSPLITSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_bottom_split_select, LAYOUT_ITEMBOTTOMSPLITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_details_sort_menu, LAYOUT_ITEMDETAILSSORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_empty_invoices, LAYOUT_ITEMEMPTYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_loan_all_select_change_statement, LAYOUT_ITEMLOANALLSELECTCHANGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_loan_select_select_change_statement, LAYOUT_ITEMLOANSELECTSELECTCHANGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_raku_pay_change_amount, LAYOUT_ITEMRAKUPAYCHANGEAMOUNT);
    // The dallatec resource is stored under the RAKUPAYFEEMETHODSTATEMENT number, 50. A lookup of
    // that resource id therefore selects case 50, whose tag check expects
    // "layout/item_dallatec_fee_method_statement_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_dallatec_fee_method_statement, LAYOUT_ITEMRAKUPAYFEEMETHODSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_all_select_change_statement, LAYOUT_ITEMREVOALLSELECTCHANGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_all_simulate, LAYOUT_ITEMREVOALLSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_select_select_change_statement, LAYOUT_ITEMREVOSELECTSELECTCHANGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_simulate_course, LAYOUT_ITEMREVOSIMULATECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_simulate_fee, LAYOUT_ITEMREVOSIMULATEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_revo_simulate_payment, LAYOUT_ITEMREVOSIMULATEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_split_select_change_statement, LAYOUT_ITEMSPLITSELECTCHANGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.item_split_simulate, LAYOUT_ITEMSPLITSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_about, LAYOUT_LAYOUTAPPDESPLITREVOABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_info_accepted, LAYOUT_LAYOUTAPPDESPLITREVOINFOACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_info_denied, LAYOUT_LAYOUTAPPDESPLITREVOINFODENIED);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId through the table and
   * returns null at once when the layout is not one of this module's 61. Otherwise it requires a
   * non-null tag on the view, picks the case for the internal number, and returns the binding only
   * if the tag equals that layout's expected string. The component argument is accepted but never
   * used: every case passes null as the component to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_change_payment the table yields 26 and the switch below
    // reaches the LAYOUT_FRAGMENTCHANGEPAYMENT case. For a layout of another module it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers mean a known layout. Because 0 comes back for any missing key, this
    // test alone decides between "handled here" and the null at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. A view for another
      // module's layout is never touched, so an untagged view of that kind gets null here instead
      // of an exception.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails with a RuntimeException. A tag that is present but
      // different fails later, inside its case, with an IllegalArgumentException, so the two kinds
      // of error can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 61 cases has the same shape: compare the tag, construct one binding class
      // on a match, and throw otherwise. No case falls through to the next. Because the table only
      // ever produces values from 1 to 61, execution leaves the switch only by returning or
      // throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMMENUDIALOGFRAGMENTDETAILSSORTBYAMOUNT: {
          // The expected tag is "layout/" plus the resource name plus "_0". The comparison calls
          // equals on the constant string, so a tag that is not a String, or a String with any
          // other suffix such as "_1", simply does not match and the case throws.
          if ("layout/bottom_menu_dialog_fragment_details_sort_by_amount_0".equals(tag)) {
            // The null first argument is the DataBindingComponent slot. The component given to
            // getDataBinder is not forwarded here or in any other case.
            return new ListBinding(null, view);
          }
          // The IllegalArgumentException carries the received tag and a fixed message naming the
          // layout, both handed to ToStringHelper.concat. Its text is the only place in this
          // method that names the failing layout.
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_menu_dialog_fragment_details_sort_by_amount is "
                  + "invalid. Received: "));
        }
        // From here on, most binding class names do not follow the layout names. For example, the
        // raku_pay amount menu is bound by RecyclerListContentBinding. Which class goes with which
        // layout is fixed only by these cases, so read the pairing here before editing either
        // side.
        case  LAYOUT_BOTTOMMENUDIALOGFRAGMENTRAKUPAYSELECTAMOUNT: {
          if ("layout/bottom_menu_dialog_fragment_raku_pay_select_amount_0".equals(tag)) {
            return new RecyclerListContentBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_menu_dialog_fragment_raku_pay_select_amount is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMMENUDIALOGFRAGMENTSPLITSELECTTIMES: {
          if ("layout/bottom_menu_dialog_fragment_split_select_times_0".equals(tag)) {
            return new RecyclerListCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_menu_dialog_fragment_split_select_times is "
                  + "invalid. Received: "));
        }
        // The bottom-sheet cases, 4 to 15, each build a different binding class. No two of them
        // share a class, so changing one does not affect the others.
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTAPPDESPLITREVOCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_app_de_split_revo_complete_0".equals(tag)) {
            return new ButtonsGroupContentBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_app_de_split_revo_complete "
                  + "is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCARDLOANCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_card_loan_complete_0".equals(tag)) {
            return new ScrollPanelBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_card_loan_complete is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCASHINGCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_cashing_complete_0".equals(tag)) {
            return new ScrollPanelAltBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_cashing_complete is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCHANGEPAYMENT: {
          if ("layout/bottom_sheet_dialog_fragment_change_payment_0".equals(tag)) {
            return new HeaderItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_change_payment is invalid. "
                  + "Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANALLCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_loan_all_complete_0".equals(tag)) {
            return new ScrollDetailBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_loan_all_complete is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTLOANSELECTCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_loan_select_complete_0".equals(tag)) {
            return new ScrollFormBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_loan_select_complete is "
                  + "invalid. Received: "));
        }
        // The raku_pay change-amount completion sheet is case 10; it is separate from the register
        // sheets in cases 11 and 12, which have their own classes.
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYCHANGEAMOUNTCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_raku_pay_change_amount_complete_0".equals(tag)) {
            return new CardContentBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_raku_pay_change_amount_complete "
                  + "is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTERCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_raku_pay_register_complete_0".equals(tag)) {
            return new TwoButtonCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_raku_pay_register_complete "
                  + "is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTRAKUPAYREGISTEREXCESSLIMIT: {
          if ("layout/bottom_sheet_dialog_fragment_raku_pay_register_excess_limit_0".equals(tag)) {
            return new ThreeTextCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_raku_pay_register_excess_limit "
                  + "is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOALLCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_revo_all_complete_0".equals(tag)) {
            return new SimulateResultBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_revo_all_complete is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTREVOSELECTCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_revo_select_complete_0".equals(tag)) {
            return new FormDetailBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_revo_select_complete is "
                  + "invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSPLITCOMPLETE: {
          if ("layout/bottom_sheet_dialog_fragment_split_complete_0".equals(tag)) {
            return new FormScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for bottom_sheet_dialog_fragment_split_complete is invalid. "
                  + "Received: "));
        }
        // Case 16 closes the dialog group. Its fixed message is built in one concat call, without
        // splitting the text like the other cases, but the result has the same form.
        case  LAYOUT_DIALOGLOANHELP: {
          if ("layout/dialog_loan_help_0".equals(tag)) {
            return new IconRowBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_loan_help is invalid. Received: "));
        }
        // From here the FragmentAppDeQuareVel layouts get bindings with matching names, unlike
        // most of the bottom sheets above.
        case  LAYOUT_FRAGMENTAPPDESPLITREVOCONFIRM: {
          if ("layout/fragment_app_de_split_revo_confirm_0".equals(tag)) {
            return new FragmentAppDeQuareVelConfirmBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_app_de_split_revo_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPDESPLITREVOINFO: {
          if ("layout/fragment_app_de_split_revo_info_0".equals(tag)) {
            return new FragmentAppDeQuareVelInfoBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_app_de_split_revo_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPDESPLITREVOSELECT: {
          if ("layout/fragment_app_de_split_revo_select_0".equals(tag)) {
            return new FragmentAppDeQuareVelSelectBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_app_de_split_revo_select is invalid. Received: "));
        }
        // Unlike the three cases just above, the service_detail fragment is bound by
        // AboutScreenBinding, whose name does not follow the layout name.
        case  LAYOUT_FRAGMENTAPPDESPLITREVOSERVICEDETAIL: {
          if ("layout/fragment_app_de_split_revo_service_detail_0".equals(tag)) {
            return new AboutScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_app_de_split_revo_service_detail is invalid. "
                  + "Received: "));
        }
        // The fragment cases, 21 to 41, cover select, confirm and simulate screens. Each is still
        // matched by its own exact tag, so two layouts with similar names never share a case.
        case  LAYOUT_FRAGMENTBORROWINGSELECT: {
          if ("layout/fragment_borrowing_select_0".equals(tag)) {
            return new DetailScreenBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_borrowing_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDLOANCONFIRM: {
          if ("layout/fragment_card_loan_confirm_0".equals(tag)) {
            return new ListScreenBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_card_loan_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDLOANSELECT: {
          if ("layout/fragment_card_loan_select_0".equals(tag)) {
            return new InputScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_card_loan_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCASHINGCONFIRM: {
          if ("layout/fragment_cashing_confirm_0".equals(tag)) {
            return new ToolbarPageBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_cashing_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCASHINGSELECT: {
          if ("layout/fragment_cashing_select_0".equals(tag)) {
            return new FormPageBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_cashing_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHANGEPAYMENT: {
          if ("layout/fragment_change_payment_0".equals(tag)) {
            return new DetailPageBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_change_payment is invalid. Received: "));
        }
        // The loan_all confirm and select fragments use unrelated classes, ToolbarScreenBinding
        // and ErrorLoadingContentBinding, even though their layout names are parallel.
        case  LAYOUT_FRAGMENTLOANALLCONFIRM: {
          if ("layout/fragment_loan_all_confirm_0".equals(tag)) {
            return new ToolbarScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_loan_all_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOANALLSELECT: {
          if ("layout/fragment_loan_all_select_0".equals(tag)) {
            return new ErrorLoadingContentBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_loan_all_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOANSELECTCONFIRM: {
          if ("layout/fragment_loan_select_confirm_0".equals(tag)) {
            return new ContentScreenBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_loan_select_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOANSELECTSELECT: {
          if ("layout/fragment_loan_select_select_0".equals(tag)) {
            return new FeeMethodScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_loan_select_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRAKUPAYAGREEMENT: {
          if ("layout/fragment_raku_pay_agreement_0".equals(tag)) {
            return new FeeMethodToolbarBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_raku_pay_agreement is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRAKUPAYCHANGEAMOUNT: {
          if ("layout/fragment_raku_pay_change_amount_0".equals(tag)) {
            return new FeeMethodMainBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_raku_pay_change_amount is invalid. Received: "));
        }
        // ToolbarScreenBinding, ToolbarScreenBinding2 and ToolbarScreenBinding3 are three separate
        // classes used by three different fragments. The numeric suffix does not mean they are
        // interchangeable.
        case  LAYOUT_FRAGMENTRAKUPAYREGISTER: {
          if ("layout/fragment_raku_pay_register_0".equals(tag)) {
            return new ToolbarScreenBinding2(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_raku_pay_register is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREVOALLCONFIRM: {
          if ("layout/fragment_revo_all_confirm_0".equals(tag)) {
            return new ToolbarErrorBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_revo_all_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREVOALLSELECT: {
          if ("layout/fragment_revo_all_select_0".equals(tag)) {
            return new ToolbarScreenBinding3(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_revo_all_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREVOSELECTCONFIRM: {
          if ("layout/fragment_revo_select_confirm_0".equals(tag)) {
            return new DetailScreenBinding3(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_revo_select_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREVOSELECTSELECT: {
          if ("layout/fragment_revo_select_select_0".equals(tag)) {
            return new ListScreenWithImageBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_revo_select_select is invalid. Received: "));
        }
        // The fragment_revo_simulate layout is bound by ZalsaLioBinding. As in the other cases,
        // only the exact tag "layout/fragment_revo_simulate_0" is accepted.
        case  LAYOUT_FRAGMENTREVOSIMULATE: {
          if ("layout/fragment_revo_simulate_0".equals(tag)) {
            return new ZalsaLioBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_revo_simulate is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSPLITCONFIRM: {
          if ("layout/fragment_split_confirm_0".equals(tag)) {
            return new DetailScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_split_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSPLITSELECT: {
          if ("layout/fragment_split_select_0".equals(tag)) {
            return new RecyclerDetailScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_split_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSPLITSIMULATE: {
          if ("layout/fragment_split_simulate_0".equals(tag)) {
            return new ListScreenBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for fragment_split_simulate is invalid. Received: "));
        }
        // The two header layouts, cases 42 and 43, are bound by SingleLayoutBinding and
        // SingleLinearLayoutBinding respectively.
        case  LAYOUT_HEADERREVOSIMULATE: {
          if ("layout/header_revo_simulate_0".equals(tag)) {
            return new SingleLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for header_revo_simulate is invalid. Received: "));
        }
        case  LAYOUT_HEADERSPLITSIMULATE: {
          if ("layout/header_split_simulate_0".equals(tag)) {
            return new SingleLinearLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for header_split_simulate is invalid. Received: "));
        }
        // The item cases, 44 to 58, bind list rows. item_bottom_split_select is paired with
        // ItemBottomSymeVoBinding here, and that name is used as it stands.
        case  LAYOUT_ITEMBOTTOMSPLITSELECT: {
          if ("layout/item_bottom_split_select_0".equals(tag)) {
            return new ItemBottomSymeVoBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_bottom_split_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDETAILSSORTMENU: {
          if ("layout/item_details_sort_menu_0".equals(tag)) {
            return new ItemDetailsSortMenuBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_details_sort_menu is invalid. Received: "));
        }
        case  LAYOUT_ITEMEMPTYINVOICES: {
          if ("layout/item_empty_invoices_0".equals(tag)) {
            return new ItemEmptyInvoicesBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_empty_invoices is invalid. Received: "));
        }
        // item_loan_all_select_change_statement gets a class named after its layout. Its sibling
        // item_loan_select_select_change_statement, in the next case, gets ItemCardBinding.
        case  LAYOUT_ITEMLOANALLSELECTCHANGESTATEMENT: {
          if ("layout/item_loan_all_select_change_statement_0".equals(tag)) {
            return new ItemLoanAllSelectChangeStatementBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_loan_all_select_change_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMLOANSELECTSELECTCHANGESTATEMENT: {
          if ("layout/item_loan_select_select_change_statement_0".equals(tag)) {
            return new ItemCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_loan_select_select_change_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMRAKUPAYCHANGEAMOUNT: {
          if ("layout/item_raku_pay_change_amount_0".equals(tag)) {
            return new LabelItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_raku_pay_change_amount is invalid. Received: "));
        }
        // This case belongs to the number stored for the dallatec resource. The tag it expects is
        // built from that resource name, not from the constant name in the case label.
        case  LAYOUT_ITEMRAKUPAYFEEMETHODSTATEMENT: {
          if ("layout/item_dallatec_fee_method_statement_0".equals(tag)) {
            return new IconTextItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_dallatec_fee_method_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVOALLSELECTCHANGESTATEMENT: {
          if ("layout/item_revo_all_select_change_statement_0".equals(tag)) {
            return new StatsItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_all_select_change_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVOALLSIMULATE: {
          if ("layout/item_revo_all_simulate_0".equals(tag)) {
            return new DetailRowsBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_all_simulate is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVOSELECTSELECTCHANGESTATEMENT: {
          if ("layout/item_revo_select_select_change_statement_0".equals(tag)) {
            return new ItemSummaryBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_select_select_change_statement is invalid. Received: "));
        }
        // The three revo simulate rows, course, fee and payment, get LabelBinding,
        // TextOnlyItemBinding and TextOnlyCardBinding respectively.
        case  LAYOUT_ITEMREVOSIMULATECOURSE: {
          if ("layout/item_revo_simulate_course_0".equals(tag)) {
            return new LabelBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_simulate_course is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVOSIMULATEFEE: {
          if ("layout/item_revo_simulate_fee_0".equals(tag)) {
            return new TextOnlyItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_simulate_fee is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVOSIMULATEPAYMENT: {
          if ("layout/item_revo_simulate_payment_0".equals(tag)) {
            return new TextOnlyCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_revo_simulate_payment is invalid. Received: "));
        }
        case  LAYOUT_ITEMSPLITSELECTCHANGESTATEMENT: {
          if ("layout/item_split_select_change_statement_0".equals(tag)) {
            return new StatementItemBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_split_select_change_statement is invalid. Received: "));
        }
        case  LAYOUT_ITEMSPLITSIMULATE: {
          if ("layout/item_split_simulate_0".equals(tag)) {
            return new DetailRowBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for item_split_simulate is invalid. Received: "));
        }
        // The last three cases, 59 to 61, handle the layout_-prefixed resources; the accepted and
        // denied variants get DetailCardBinding and CardFooterBinding.
        case  LAYOUT_LAYOUTAPPDESPLITREVOABOUT: {
          if ("layout/layout_app_de_split_revo_about_0".equals(tag)) {
            return new TextLinearBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for layout_app_de_split_revo_about is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTAPPDESPLITREVOINFOACCEPTED: {
          if ("layout/layout_app_de_split_revo_info_accepted_0".equals(tag)) {
            return new DetailCardBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for layout_app_de_split_revo_info_accepted is invalid. Received: "));
        }
        // This is the highest internal number. Any value above 61 would match no case, but the
        // static block stores none.
        case  LAYOUT_LAYOUTAPPDESPLITREVOINFODENIED: {
          if ("layout/layout_app_de_split_revo_info_denied_0".equals(tag)) {
            return new CardFooterBinding(null, view);
          }
          throw new IllegalArgumentException(ToStringHelper
              .concat(tag, "The tag for layout_app_de_split_revo_info_denied is invalid. Received: "));
        }
      }
    }
    // This line is reached only when the table returned 0, that is, for a layout id this module
    // does not own. The null result means this mapper has no binding for that layout; it is not an
    // error.
    return null;
  }

  /**
   * The overload for layouts with several root views. It translates layoutId the same way as the
   * single-view overload, but it never builds a binding, so it returns null in every case that
   * does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so no layout, known or not, can
    // raise an exception here. This check also keeps views[0] from being read out of range.
    if(views.length == 0) {
      return null;
    }
    // Only the tag is validated; no binding is created for multiple root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this module's layouts the first root view must still carry a tag. Example: a
    // known layoutId with views[0].getTag() == null throws a RuntimeException, while the same call
    // with any non-null tag returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both outcomes that get here, an unknown layout or a known one with a tagged first view, give
    // the same null.
    return null;
  }

  /**
   * Returns the mappers of the modules this one depends on, so that their layouts can be resolved
   * as well. A new list with four new mapper instances is built on every call; none is cached or
   * shared with earlier calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper comes from the androidx data binding library itself. The other
    // three are the DataBinderMapperImpl classes of the jp.branovo.cr core, resources and views
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the table. It maps a tag string of the form "layout/<name>_0" directly to
   * R.layout.<name> and does not use INTERNAL_LAYOUT_ID_LOOKUP. Example:
   * "layout/dialog_loan_help_0" returns R.layout.dialog_loan_help, and "layout/dialog_loan_help_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      // The null check has to come before the switch, because a Java switch on a null String
      // throws NullPointerException. Here null gives 0 instead.
      return 0;
    }
    // The string switch matches by exact content, so case and suffix must agree exactly. It lists
    // the same 61 layouts as the static block, and both lists must change together when a layout
    // is added.
    switch (tag) {
      case "layout/bottom_menu_dialog_fragment_details_sort_by_amount_0": return jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_details_sort_by_amount;
      case "layout/bottom_menu_dialog_fragment_raku_pay_select_amount_0": return jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_raku_pay_select_amount;
      case "layout/bottom_menu_dialog_fragment_split_select_times_0": return jp.branovo.cr.changepayment.R.layout.bottom_menu_dialog_fragment_split_select_times;
      case "layout/bottom_sheet_dialog_fragment_app_de_split_revo_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_app_de_split_revo_complete;
      case "layout/bottom_sheet_dialog_fragment_card_loan_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_card_loan_complete;
      case "layout/bottom_sheet_dialog_fragment_cashing_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_cashing_complete;
      case "layout/bottom_sheet_dialog_fragment_change_payment_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_change_payment;
      case "layout/bottom_sheet_dialog_fragment_loan_all_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_loan_all_complete;
      case "layout/bottom_sheet_dialog_fragment_loan_select_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_loan_select_complete;
      case "layout/bottom_sheet_dialog_fragment_raku_pay_change_amount_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_change_amount_complete;
      case "layout/bottom_sheet_dialog_fragment_raku_pay_register_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_register_complete;
      case "layout/bottom_sheet_dialog_fragment_raku_pay_register_excess_limit_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_raku_pay_register_excess_limit;
      case "layout/bottom_sheet_dialog_fragment_revo_all_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_revo_all_complete;
      case "layout/bottom_sheet_dialog_fragment_revo_select_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_revo_select_complete;
      case "layout/bottom_sheet_dialog_fragment_split_complete_0": return jp.branovo.cr.changepayment.R.layout.bottom_sheet_dialog_fragment_split_complete;
      case "layout/dialog_loan_help_0": return jp.branovo.cr.changepayment.R.layout.dialog_loan_help;
      case "layout/fragment_app_de_split_revo_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_confirm;
      case "layout/fragment_app_de_split_revo_info_0": return jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_info;
      case "layout/fragment_app_de_split_revo_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_select;
      case "layout/fragment_app_de_split_revo_service_detail_0": return jp.branovo.cr.changepayment.R.layout.fragment_app_de_split_revo_service_detail;
      case "layout/fragment_borrowing_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_borrowing_select;
      case "layout/fragment_card_loan_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_card_loan_confirm;
      case "layout/fragment_card_loan_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_card_loan_select;
      case "layout/fragment_cashing_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_cashing_confirm;
      case "layout/fragment_cashing_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_cashing_select;
      case "layout/fragment_change_payment_0": return jp.branovo.cr.changepayment.R.layout.fragment_change_payment;
      case "layout/fragment_loan_all_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_loan_all_confirm;
      case "layout/fragment_loan_all_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_loan_all_select;
      case "layout/fragment_loan_select_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_loan_select_confirm;
      case "layout/fragment_loan_select_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_loan_select_select;
      case "layout/fragment_raku_pay_agreement_0": return jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_agreement;
      case "layout/fragment_raku_pay_change_amount_0": return jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_change_amount;
      case "layout/fragment_raku_pay_register_0": return jp.branovo.cr.changepayment.R.layout.fragment_raku_pay_register;
      case "layout/fragment_revo_all_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_revo_all_confirm;
      case "layout/fragment_revo_all_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_revo_all_select;
      case "layout/fragment_revo_select_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_revo_select_confirm;
      case "layout/fragment_revo_select_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_revo_select_select;
      case "layout/fragment_revo_simulate_0": return jp.branovo.cr.changepayment.R.layout.fragment_revo_simulate;
      case "layout/fragment_split_confirm_0": return jp.branovo.cr.changepayment.R.layout.fragment_split_confirm;
      case "layout/fragment_split_select_0": return jp.branovo.cr.changepayment.R.layout.fragment_split_select;
      case "layout/fragment_split_simulate_0": return jp.branovo.cr.changepayment.R.layout.fragment_split_simulate;
      case "layout/header_revo_simulate_0": return jp.branovo.cr.changepayment.R.layout.header_revo_simulate;
      case "layout/header_split_simulate_0": return jp.branovo.cr.changepayment.R.layout.header_split_simulate;
      case "layout/item_bottom_split_select_0": return jp.branovo.cr.changepayment.R.layout.item_bottom_split_select;
      case "layout/item_details_sort_menu_0": return jp.branovo.cr.changepayment.R.layout.item_details_sort_menu;
      case "layout/item_empty_invoices_0": return jp.branovo.cr.changepayment.R.layout.item_empty_invoices;
      case "layout/item_loan_all_select_change_statement_0": return jp.branovo.cr.changepayment.R.layout.item_loan_all_select_change_statement;
      case "layout/item_loan_select_select_change_statement_0": return jp.branovo.cr.changepayment.R.layout.item_loan_select_select_change_statement;
      case "layout/item_raku_pay_change_amount_0": return jp.branovo.cr.changepayment.R.layout.item_raku_pay_change_amount;
      // As in the other two places, the dallatec tag maps to the dallatec resource, so a tag read
      // from a view and a resource id passed to getDataBinder both meet the same internal entry.
      case "layout/item_dallatec_fee_method_statement_0": return jp.branovo.cr.changepayment.R.layout.item_dallatec_fee_method_statement;
      case "layout/item_revo_all_select_change_statement_0": return jp.branovo.cr.changepayment.R.layout.item_revo_all_select_change_statement;
      case "layout/item_revo_all_simulate_0": return jp.branovo.cr.changepayment.R.layout.item_revo_all_simulate;
      case "layout/item_revo_select_select_change_statement_0": return jp.branovo.cr.changepayment.R.layout.item_revo_select_select_change_statement;
      case "layout/item_revo_simulate_course_0": return jp.branovo.cr.changepayment.R.layout.item_revo_simulate_course;
      case "layout/item_revo_simulate_fee_0": return jp.branovo.cr.changepayment.R.layout.item_revo_simulate_fee;
      case "layout/item_revo_simulate_payment_0": return jp.branovo.cr.changepayment.R.layout.item_revo_simulate_payment;
      case "layout/item_split_select_change_statement_0": return jp.branovo.cr.changepayment.R.layout.item_split_select_change_statement;
      case "layout/item_split_simulate_0": return jp.branovo.cr.changepayment.R.layout.item_split_simulate;
      case "layout/layout_app_de_split_revo_about_0": return jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_about;
      case "layout/layout_app_de_split_revo_info_accepted_0": return jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_info_accepted;
      case "layout/layout_app_de_split_revo_info_denied_0": return jp.branovo.cr.changepayment.R.layout.layout_app_de_split_revo_info_denied;
      // Any tag this module does not list returns 0. That is the same "not mine" value
      // SparseIntArray gives for a missing key, so 0 never stands for a real layout here.
      default: return 0;
    }
  }

  /**
   * Returns "_all" for id 0 and null for any other id. For example, 0 gives "_all" and 5 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
