/*
 * Resolves this module's layout resource ids and root-view tags to their data binding classes for
 * the androidx data binding runtime. A static SparseIntArray turns each R.layout id into a small
 * case number. getDataBinder switches on that number, checks the root view's tag against the one
 * string expected for that layout, and either constructs the matching binding or throws.
 * getLayoutId runs the same pairing in the other direction, from tag string to layout id, and
 * collectDependencies lists the mappers of other modules so their layouts can be resolved as well.
 * The lookup table is filled once, in a static initializer, before any method can run.
 */
package jp.branovo.cr.pup;

import Messages.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding3.ActionButtonBindingImpl;
import app.ui.binding3.ArchProgressBinding;
import app.ui.binding3.ButtonBinding2;
import app.ui.binding3.ButtonBindingImpl;
import app.ui.binding3.ButtonImageBinding;
import app.ui.binding3.ButtonLinearToolbarBinding;
import app.ui.binding3.ButtonOnlyBindingImpl;
import app.ui.binding3.ButtonRecyclerBinding;
import app.ui.binding3.CardImageBinding;
import app.ui.binding3.CardImageTextBinding;
import app.ui.binding3.CardItemBindingImpl;
import app.ui.binding3.CardTwoTextBinding;
import app.ui.binding3.FullScreenBinding;
import app.ui.binding3.IconButtonBindingImpl;
import app.ui.binding3.ImageButtonCardBinding;
import app.ui.binding3.ImageTextCardBinding;
import app.ui.binding3.ItemAchievedMissionDetailBinding;
import app.ui.binding3.ItemAchievedNonFinancialMissionItemBinding;
import app.ui.binding3.ItemDetailBindingImpl;
import app.ui.binding3.ItemFaqBinding;
import app.ui.binding3.ItemSummaryBindingImpl;
import app.ui.binding3.ItemTitleBindingImpl;
import app.ui.binding3.ListDetailBindingImpl;
import app.ui.binding3.ListOnlyBindingImpl;
import app.ui.binding3.LinearListBinding;
import app.ui.binding3.LoginScreenBinding;
import app.ui.binding3.MainScreenBinding;
import app.ui.binding3.PanelButtonsBinding;
import app.ui.binding3.ScrollListBinding;
import app.ui.binding3.ScrollToolbarBinding;
import app.ui.binding3.SingleButtonBinding;
import app.ui.binding3.SingleButtonLinearBinding;
import app.ui.binding3.TermsConfirmBinding;
import app.ui.binding3.TitleOnlyBindingImpl;
import app.ui.binding3.TwoButtonTextBinding;

/**
 * The LAYOUT_ constants below are case numbers, not resource ids. They run from 1 to 35 without
 * gaps, so that 0 is left free to mean "not one of this module's layouts" when the lookup is read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats 0 as absent; a constant of 0 would make its layout unreachable.
     */
    private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBANKACCOUNTOPENING = 1;
    private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBREAKDOWNMODAL = 2;
    private static final int LAYOUT_DIALOGFRAGMENTPUPTOPHELP = 3;
    private static final int LAYOUT_FRAGMENTBANKACCOUNTOPENINGCONFIRM = 4;
    private static final int LAYOUT_FRAGMENTPOINTTOP = 5;
    private static final int LAYOUT_FRAGMENTPUPENTRY = 6;
    private static final int LAYOUT_FRAGMENTPUPENTRYCONFIRM = 7;
    private static final int LAYOUT_FRAGMENTPUPSERVICEDETAIL = 8;
    private static final int LAYOUT_FRAGMENTPUPTOP = 9;
    private static final int LAYOUT_ITEMACHIEVEDBASEPOINTITEM = 10;
    private static final int LAYOUT_ITEMACHIEVEDFINANCIALMISSIONITEM = 11;
    private static final int LAYOUT_ITEMACHIEVEDMISSIONDETAIL = 12;
    private static final int LAYOUT_ITEMACHIEVEDNONFINANCIALMISSIONITEM = 13;
    /**
     * item_faq (case 14) and layout_pup_faq (case 35) are separate layouts, each with its own tag
     * string and its own binding class.
     */
    private static final int LAYOUT_ITEMFAQ = 14;
    private static final int LAYOUT_ITEMFINANCIALMISSION = 15;
    private static final int LAYOUT_ITEMFINANCIALMISSIONWITHOUTSUBMISSION = 16;
    private static final int LAYOUT_ITEMFINANCIALSUBMISSION = 17;
    private static final int LAYOUT_ITEMFIRSTTIMEBENEFITPOINT = 18;
    private static final int LAYOUT_ITEMMISSIONHEADER = 19;
    private static final int LAYOUT_ITEMNOTRANSFERACCOUNTLAYOUT = 20;
    private static final int LAYOUT_ITEMNONFINANCIALMISSION = 21;
    private static final int LAYOUT_ITEMNONFINANCIALSUBMISSION = 22;
    private static final int LAYOUT_ITEMPOINTTOPCHARGE = 23;
    private static final int LAYOUT_ITEMPOINTTOPELECTRICITY = 24;
    private static final int LAYOUT_ITEMPOINTTOPEXCHANGE = 25;
    private static final int LAYOUT_ITEMPOINTTOPGIFT = 26;
    private static final int LAYOUT_ITEMPOINTTOPGIFTDETAIL = 27;
    private static final int LAYOUT_ITEMPOINTTOPLIFECHOICE = 28;
    private static final int LAYOUT_ITEMPOINTTOPLIST = 29;
    private static final int LAYOUT_ITEMPOINTTOPMASTER = 30;
    private static final int LAYOUT_ITEMPOINTTOPMASTERDETAIL = 31;
    private static final int LAYOUT_ITEMPUPBUTTON = 32;
    private static final int LAYOUT_ITEMPUPBUTTONWITHICON = 33;
    private static final int LAYOUT_ITEMPUPELIGIBLESTORES = 34;
    /**
     * The highest case number, 35, equals both the number of put calls in the static block and the
     * initial capacity given to the lookup.
     */
    private static final int LAYOUT_LAYOUTPUPFAQ = 35;

    // Maps layout resource ids to the internal case numbers used below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

    static {
        // Each put pairs one generated R.layout id with its case number; resource ids are
        // arbitrary integers, so only this table links them. Adding a layout means a new constant,
        // a put here, a case in getDataBinder and a tag in getLayoutId, all kept in step by name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.bottom_sheet_dialog_fragment_bank_account_opening, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBANKACCOUNTOPENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.bottom_sheet_dialog_fragment_break_down_modal, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBREAKDOWNMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.dialog_fragment_pup_top_help, LAYOUT_DIALOGFRAGMENTPUPTOPHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_bank_account_opening_confirm, LAYOUT_FRAGMENTBANKACCOUNTOPENINGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_point_top, LAYOUT_FRAGMENTPOINTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_pup_entry, LAYOUT_FRAGMENTPUPENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_pup_entry_confirm, LAYOUT_FRAGMENTPUPENTRYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_pup_service_detail, LAYOUT_FRAGMENTPUPSERVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.fragment_pup_top, LAYOUT_FRAGMENTPUPTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_achieved_base_point_item, LAYOUT_ITEMACHIEVEDBASEPOINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_achieved_financial_mission_item, LAYOUT_ITEMACHIEVEDFINANCIALMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_achieved_mission_detail, LAYOUT_ITEMACHIEVEDMISSIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_achieved_non_financial_mission_item, LAYOUT_ITEMACHIEVEDNONFINANCIALMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_financial_mission, LAYOUT_ITEMFINANCIALMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_financial_mission_without_sub_mission, LAYOUT_ITEMFINANCIALMISSIONWITHOUTSUBMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_financial_sub_mission, LAYOUT_ITEMFINANCIALSUBMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_first_time_benefit_point, LAYOUT_ITEMFIRSTTIMEBENEFITPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_mission_header, LAYOUT_ITEMMISSIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_no_transfer_account_layout, LAYOUT_ITEMNOTRANSFERACCOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_non_financial_mission, LAYOUT_ITEMNONFINANCIALMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_non_financial_sub_mission, LAYOUT_ITEMNONFINANCIALSUBMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_charge, LAYOUT_ITEMPOINTTOPCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_electricity, LAYOUT_ITEMPOINTTOPELECTRICITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_exchange, LAYOUT_ITEMPOINTTOPEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_gift, LAYOUT_ITEMPOINTTOPGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_gift_detail, LAYOUT_ITEMPOINTTOPGIFTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_life_choice, LAYOUT_ITEMPOINTTOPLIFECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_list, LAYOUT_ITEMPOINTTOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_master, LAYOUT_ITEMPOINTTOPMASTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_point_top_master_detail, LAYOUT_ITEMPOINTTOPMASTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_pup_button, LAYOUT_ITEMPUPBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_pup_button_with_icon, LAYOUT_ITEMPUPBUTTONWITHICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.item_pup_eligible_stores, LAYOUT_ITEMPUPELIGIBLESTORES);
        // This is the last entry; its value 35 is the largest case number stored, and every stored
        // value from 1 to 35 has a matching case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.branovo.cr.pup.R.layout.layout_pup_faq, LAYOUT_LAYOUTPUPFAQ);
    }

    /**
     * Returns the mappers of modules this one depends on, so bindings for layouts those modules
     * declare can be resolved as well as the 35 handled here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six add calls below, so the list holds exactly six entries
        // when it is returned.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The androidx base adapters mapper is added first; the other five are the generated
        // mappers of the app's changepayment, core, gift, resources and views packages. Each call
        // builds fresh instances, and nothing is cached in this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.changepayment.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.gift.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
        // A new mutable ArrayList is returned on each call, so a caller that alters it does not
        // affect later calls.
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view. Control goes from layout id to case
     * number through the lookup, then through a null-tag check and an exact tag comparison, and
     * ends in a constructor. For example, R.layout.item_faq gives case 14; a root tagged
     * layout/item_faq_0 returns a new ItemFaqBinding, and the same id with any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id this module never registered, get returns 0. The switch is then skipped and
        // the method returns null instead of throwing, so ids belonging to other modules pass
        // through quietly.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other
            // modules' layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A root view of a known layout that has no tag is rejected with an unchecked
                // RuntimeException before any case is tried.
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: one exact string comparison, then either a
            // constructor call or an IllegalArgumentException. No case falls through to the next
            // one.
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBANKACCOUNTOPENING: {
                    // Because the string literal is on the left, equals is called on a String. A
                    // tag of some other type simply fails the comparison and reaches the throw
                    // below.
                    if("layout/bottom_sheet_dialog_fragment_bank_account_opening_0".equals(tag)) {
                        // Each constructor in this switch receives null as its first argument and
                        // the root view as its second.
                        return new LoginScreenBinding(null, view);
                    }
                    // The exception message is built by ToStringHelper.concat from the rejected
                    // tag and a fixed text naming the layout that was expected.
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for bottom_sheet_dialog_fragment_bank_account_opening is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBREAKDOWNMODAL: {
                    if("layout/bottom_sheet_dialog_fragment_break_down_modal_0".equals(tag)) {
                        return new LinearListBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for bottom_sheet_dialog_fragment_break_down_modal is invalid. Received: "));
                }
                case  LAYOUT_DIALOGFRAGMENTPUPTOPHELP: {
                    if("layout/dialog_fragment_pup_top_help_0".equals(tag)) {
                        return new ImageButtonCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_fragment_pup_top_help is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBANKACCOUNTOPENINGCONFIRM: {
                    if("layout/fragment_bank_account_opening_confirm_0".equals(tag)) {
                        return new ScrollToolbarBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_bank_account_opening_confirm is invalid. Received: "));
                }
                // fragment_point_top is bound with MainScreenBinding. Across the switch, class
                // names often do not echo layout names, so the class for a layout has to be read
                // from its case here rather than inferred.
                case  LAYOUT_FRAGMENTPOINTTOP: {
                    if("layout/fragment_point_top_0".equals(tag)) {
                        return new MainScreenBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_point_top is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPUPENTRY: {
                    if("layout/fragment_pup_entry_0".equals(tag)) {
                        return new FullScreenBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_pup_entry is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPUPENTRYCONFIRM: {
                    if("layout/fragment_pup_entry_confirm_0".equals(tag)) {
                        return new TermsConfirmBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_pup_entry_confirm is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPUPSERVICEDETAIL: {
                    if("layout/fragment_pup_service_detail_0".equals(tag)) {
                        return new ButtonLinearToolbarBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_pup_service_detail is invalid. Received: "));
                }
                // fragment_pup_top, case 9, is the only layout bound with ArchProgressBinding.
                case  LAYOUT_FRAGMENTPUPTOP: {
                    if("layout/fragment_pup_top_0".equals(tag)) {
                        return new ArchProgressBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_pup_top is invalid. Received: "));
                }
                case  LAYOUT_ITEMACHIEVEDBASEPOINTITEM: {
                    if("layout/item_achieved_base_point_item_0".equals(tag)) {
                        return new CardTwoTextBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_achieved_base_point_item is invalid. Received: "));
                }
                case  LAYOUT_ITEMACHIEVEDFINANCIALMISSIONITEM: {
                    if("layout/item_achieved_financial_mission_item_0".equals(tag)) {
                        return new CardImageTextBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_achieved_financial_mission_item is invalid. Received: "));
                }
                // Cases 12 to 14 use binding classes whose names follow their layouts; most other
                // cases use names unrelated to the layout they bind.
                case  LAYOUT_ITEMACHIEVEDMISSIONDETAIL: {
                    if("layout/item_achieved_mission_detail_0".equals(tag)) {
                        return new ItemAchievedMissionDetailBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_achieved_mission_detail is invalid. Received: "));
                }
                case  LAYOUT_ITEMACHIEVEDNONFINANCIALMISSIONITEM: {
                    if("layout/item_achieved_non_financial_mission_item_0".equals(tag)) {
                        return new ItemAchievedNonFinancialMissionItemBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_achieved_non_financial_mission_item is invalid. Received: "));
                }
                case  LAYOUT_ITEMFAQ: {
                    if("layout/item_faq_0".equals(tag)) {
                        return new ItemFaqBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_faq is invalid. Received: "));
                }
                // item_financial_mission (case 15) gets ItemDetailBindingImpl.
                case  LAYOUT_ITEMFINANCIALMISSION: {
                    if("layout/item_financial_mission_0".equals(tag)) {
                        return new ItemDetailBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_financial_mission is invalid. Received: "));
                }
                // This layout's tag begins with the same text as item_financial_mission's tag.
                // Because equals compares whole strings, not prefixes, the two layouts still reach
                // different classes: ItemSummaryBindingImpl here and ItemDetailBindingImpl in case
                // 15.
                case  LAYOUT_ITEMFINANCIALMISSIONWITHOUTSUBMISSION: {
                    if("layout/item_financial_mission_without_sub_mission_0".equals(tag)) {
                        return new ItemSummaryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_financial_mission_without_sub_mission is invalid. Received: "));
                }
                // item_financial_sub_mission and item_non_financial_sub_mission (case 22) differ
                // only by the non_ in the name. The exact match keeps them apart, binding
                // ItemTitleBindingImpl here and ListDetailBindingImpl there.
                case  LAYOUT_ITEMFINANCIALSUBMISSION: {
                    if("layout/item_financial_sub_mission_0".equals(tag)) {
                        return new ItemTitleBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_financial_sub_mission is invalid. Received: "));
                }
                case  LAYOUT_ITEMFIRSTTIMEBENEFITPOINT: {
                    if("layout/item_first_time_benefit_point_0".equals(tag)) {
                        return new CardItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_first_time_benefit_point is invalid. Received: "));
                }
                case  LAYOUT_ITEMMISSIONHEADER: {
                    if("layout/item_mission_header_0".equals(tag)) {
                        return new TitleOnlyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_mission_header is invalid. Received: "));
                }
                case  LAYOUT_ITEMNOTRANSFERACCOUNTLAYOUT: {
                    if("layout/item_no_transfer_account_layout_0".equals(tag)) {
                        return new ButtonOnlyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_no_transfer_account_layout is invalid. Received: "));
                }
                case  LAYOUT_ITEMNONFINANCIALMISSION: {
                    if("layout/item_non_financial_mission_0".equals(tag)) {
                        return new ListOnlyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_non_financial_mission is invalid. Received: "));
                }
                // This tag contains financial_sub_mission_0 as a substring, yet it cannot match
                // case 17's tag, because that tag begins with layout/item_financial and this one
                // with layout/item_non.
                case  LAYOUT_ITEMNONFINANCIALSUBMISSION: {
                    if("layout/item_non_financial_sub_mission_0".equals(tag)) {
                        return new ListDetailBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_non_financial_sub_mission is invalid. Received: "));
                }
                // The point-top item cases 23 to 31 each bind a different class, even though their
                // layout names share the item_point_top_ stem.
                case  LAYOUT_ITEMPOINTTOPCHARGE: {
                    if("layout/item_point_top_charge_0".equals(tag)) {
                        return new IconButtonBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_charge is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPELECTRICITY: {
                    if("layout/item_point_top_electricity_0".equals(tag)) {
                        return new ButtonBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_electricity is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPEXCHANGE: {
                    if("layout/item_point_top_exchange_0".equals(tag)) {
                        return new ActionButtonBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_exchange is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPGIFT: {
                    if("layout/item_point_top_gift_0".equals(tag)) {
                        return new PanelButtonsBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_gift is invalid. Received: "));
                }
                // gift_detail (case 27) and gift (case 26) are distinct tags and distinct
                // bindings, CardImageBinding versus PanelButtonsBinding.
                case  LAYOUT_ITEMPOINTTOPGIFTDETAIL: {
                    if("layout/item_point_top_gift_detail_0".equals(tag)) {
                        return new CardImageBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_gift_detail is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPLIFECHOICE: {
                    if("layout/item_point_top_life_choice_0".equals(tag)) {
                        return new ButtonImageBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_life_choice is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPLIST: {
                    if("layout/item_point_top_list_0".equals(tag)) {
                        return new ScrollListBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_list is invalid. Received: "));
                }
                case  LAYOUT_ITEMPOINTTOPMASTER: {
                    if("layout/item_point_top_master_0".equals(tag)) {
                        return new ButtonRecyclerBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_master is invalid. Received: "));
                }
                // master_detail pairs with ImageTextCardBinding, while plain master (case 30)
                // pairs with ButtonRecyclerBinding.
                case  LAYOUT_ITEMPOINTTOPMASTERDETAIL: {
                    if("layout/item_point_top_master_detail_0".equals(tag)) {
                        return new ImageTextCardBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_point_top_master_detail is invalid. Received: "));
                }
                case  LAYOUT_ITEMPUPBUTTON: {
                    if("layout/item_pup_button_0".equals(tag)) {
                        return new ButtonBinding2(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_pup_button is invalid. Received: "));
                }
                // The with_icon variant binds SingleButtonBinding, while item_pup_button (case 32)
                // binds ButtonBinding2.
                case  LAYOUT_ITEMPUPBUTTONWITHICON: {
                    if("layout/item_pup_button_with_icon_0".equals(tag)) {
                        return new SingleButtonBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_pup_button_with_icon is invalid. Received: "));
                }
                case  LAYOUT_ITEMPUPELIGIBLESTORES: {
                    if("layout/item_pup_eligible_stores_0".equals(tag)) {
                        return new SingleButtonLinearBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_pup_eligible_stores is invalid. Received: "));
                }
                // This is the last case, and there is no default branch. The lookup stores only
                // the values 1 to 35 and each of them has a case, so any positive case number hits
                // one of them.
                case  LAYOUT_LAYOUTPUPFAQ: {
                    if("layout/layout_pup_faq_0".equals(tag)) {
                        return new TwoButtonTextBinding(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for layout_pup_faq is invalid. Received: "));
                }
            }
        }
        // This line is reached only for ids missing from the lookup; every registered id either
        // returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Variant of getDataBinder for layouts with several root views. Only the first view's tag is
     * inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on
        // an empty array.
        if(views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method: ids this module did not register skip the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A registered layout whose first root has no tag throws here, the same rule as in
                // the single-view method.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Whether or not the id is registered and the tag is present, this overload constructs no
        // binding and returns null.
        return null;
    }

    /**
     * The inverse of the tag check in getDataBinder: each tag accepted there maps back to the
     * R.layout id whose case expects it. For example, layout/item_pup_button_0 returns
     * R.layout.item_pup_button, which the lookup turns into case 32.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tags read "layout/<name>_0"; the layout id comes from the table above.
        if (tag == null) {
            // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the
            // two apart. Returning early also avoids the NullPointerException that a switch on a
            // null String would throw.
            return 0;
        }
        // A String switch matches whole strings by equality, so a tag with another suffix, for
        // example one ending in _1, falls through to default.
        switch (tag) {
            case "layout/bottom_sheet_dialog_fragment_bank_account_opening_0": return jp.branovo.cr.pup.R.layout.bottom_sheet_dialog_fragment_bank_account_opening;
            case "layout/bottom_sheet_dialog_fragment_break_down_modal_0": return jp.branovo.cr.pup.R.layout.bottom_sheet_dialog_fragment_break_down_modal;
            case "layout/dialog_fragment_pup_top_help_0": return jp.branovo.cr.pup.R.layout.dialog_fragment_pup_top_help;
            case "layout/fragment_bank_account_opening_confirm_0": return jp.branovo.cr.pup.R.layout.fragment_bank_account_opening_confirm;
            case "layout/fragment_point_top_0": return jp.branovo.cr.pup.R.layout.fragment_point_top;
            case "layout/fragment_pup_entry_0": return jp.branovo.cr.pup.R.layout.fragment_pup_entry;
            case "layout/fragment_pup_entry_confirm_0": return jp.branovo.cr.pup.R.layout.fragment_pup_entry_confirm;
            case "layout/fragment_pup_service_detail_0": return jp.branovo.cr.pup.R.layout.fragment_pup_service_detail;
            // This is the id that getDataBinder binds as ArchProgressBinding.
            case "layout/fragment_pup_top_0": return jp.branovo.cr.pup.R.layout.fragment_pup_top;
            case "layout/item_achieved_base_point_item_0": return jp.branovo.cr.pup.R.layout.item_achieved_base_point_item;
            case "layout/item_achieved_financial_mission_item_0": return jp.branovo.cr.pup.R.layout.item_achieved_financial_mission_item;
            case "layout/item_achieved_mission_detail_0": return jp.branovo.cr.pup.R.layout.item_achieved_mission_detail;
            case "layout/item_achieved_non_financial_mission_item_0": return jp.branovo.cr.pup.R.layout.item_achieved_non_financial_mission_item;
            case "layout/item_faq_0": return jp.branovo.cr.pup.R.layout.item_faq;
            case "layout/item_financial_mission_0": return jp.branovo.cr.pup.R.layout.item_financial_mission;
            case "layout/item_financial_mission_without_sub_mission_0": return jp.branovo.cr.pup.R.layout.item_financial_mission_without_sub_mission;
            case "layout/item_financial_sub_mission_0": return jp.branovo.cr.pup.R.layout.item_financial_sub_mission;
            case "layout/item_first_time_benefit_point_0": return jp.branovo.cr.pup.R.layout.item_first_time_benefit_point;
            case "layout/item_mission_header_0": return jp.branovo.cr.pup.R.layout.item_mission_header;
            case "layout/item_no_transfer_account_layout_0": return jp.branovo.cr.pup.R.layout.item_no_transfer_account_layout;
            case "layout/item_non_financial_mission_0": return jp.branovo.cr.pup.R.layout.item_non_financial_mission;
            case "layout/item_non_financial_sub_mission_0": return jp.branovo.cr.pup.R.layout.item_non_financial_sub_mission;
            case "layout/item_point_top_charge_0": return jp.branovo.cr.pup.R.layout.item_point_top_charge;
            case "layout/item_point_top_electricity_0": return jp.branovo.cr.pup.R.layout.item_point_top_electricity;
            case "layout/item_point_top_exchange_0": return jp.branovo.cr.pup.R.layout.item_point_top_exchange;
            case "layout/item_point_top_gift_0": return jp.branovo.cr.pup.R.layout.item_point_top_gift;
            case "layout/item_point_top_gift_detail_0": return jp.branovo.cr.pup.R.layout.item_point_top_gift_detail;
            case "layout/item_point_top_life_choice_0": return jp.branovo.cr.pup.R.layout.item_point_top_life_choice;
            case "layout/item_point_top_list_0": return jp.branovo.cr.pup.R.layout.item_point_top_list;
            case "layout/item_point_top_master_0": return jp.branovo.cr.pup.R.layout.item_point_top_master;
            case "layout/item_point_top_master_detail_0": return jp.branovo.cr.pup.R.layout.item_point_top_master_detail;
            case "layout/item_pup_button_0": return jp.branovo.cr.pup.R.layout.item_pup_button;
            case "layout/item_pup_button_with_icon_0": return jp.branovo.cr.pup.R.layout.item_pup_button_with_icon;
            case "layout/item_pup_eligible_stores_0": return jp.branovo.cr.pup.R.layout.item_pup_eligible_stores;
            // All 35 tags in this switch are exactly the strings compared in getDataBinder's
            // cases; changing one without the other breaks the round trip.
            case "layout/layout_pup_faq_0": return jp.branovo.cr.pup.R.layout.layout_pup_faq;
            // Unknown tags return 0, including tags of layouts that belong to the mappers listed
            // by collectDependencies.
            default: return 0;
        }
    }

    /**
     * Only id 0 has a name; every other id, negative ones included, yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
