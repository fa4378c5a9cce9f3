/*
 * Data-binding mapper for eleven gift-related layouts. A static table maps each layout id to a
 * local id from 1 to 11. getDataBinder looks the id up, requires the root view's tag to be exactly
 * "layout/<name>_0" for that layout, and constructs the paired binding class, while getLayoutId
 * maps such a tag back to the layout id. collectDependencies lists four further mappers for
 * layouts this one does not know: base adapters, core, resources and views. Adding a layout means
 * a new constant, a table entry, a switch case in getDataBinder and a case in getLayoutId, all
 * agreeing.
 */
package jp.branovo.cr.gift;

import app.databinding.ButtonPanelBindingImpl;
import app.databinding.ContentScreenBindingImpl;
import app.databinding.DetailScreenBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.InputFormBindingImpl;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ItemExpandableBindingImpl;
import app.databinding.ItemSummaryBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.LoginScreenBindingImpl;

import Messages.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 11 with no gap. 0 is kept out because SparseIntArray.get returns 0
     * for a layout id the table lacks, and getDataBinder reads 0 as not handled here.
     */
    static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREDITEXPIREDATEINPUT = 1;
    static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTDIGITALGIFTEXCHANGECOMPLETE = 2;
    static final int LAYOUT_DIALOGFRAGMENTDIGITALGIFTHISTORYHELP = 3;
    static final int LAYOUT_FRAGMENTDIGITALGIFTEXCHANGECONFIRM = 4;
    static final int LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEINFO = 5;
    static final int LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEDDETAIL = 6;
    static final int LAYOUT_FRAGMENTDIGITALGIFTHISTORY = 7;
    static final int LAYOUT_FRAGMENTDIGITALGIFTLINEUP = 8;
    static final int LAYOUT_ITEMEXCHANGEDGIFT = 9;
    static final int LAYOUT_ITEMGIFTEXCHANGEINFO = 10;
    static final int LAYOUT_ITEMGIFTLINEUP = 11;
    /**
     * Initial capacity 11, one slot for each entry put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Each key is the layout id that getLayoutId also returns for the matching tag. For
        // example, 2131492960 maps to 5, and
        // getLayoutId("layout/fragment_digital_gift_exchange_info_0") returns 2131492960.
        layoutIds.put(2131492904, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREDITEXPIREDATEINPUT);
        layoutIds.put(2131492905, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTDIGITALGIFTEXCHANGECOMPLETE);
        layoutIds.put(2131492934, LAYOUT_DIALOGFRAGMENTDIGITALGIFTHISTORYHELP);
        layoutIds.put(2131492959, LAYOUT_FRAGMENTDIGITALGIFTEXCHANGECONFIRM);
        layoutIds.put(2131492960, LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEINFO);
        layoutIds.put(2131492961, LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEDDETAIL);
        layoutIds.put(2131492962, LAYOUT_FRAGMENTDIGITALGIFTHISTORY);
        layoutIds.put(2131492963, LAYOUT_FRAGMENTDIGITALGIFTLINEUP);
        layoutIds.put(2131493045, LAYOUT_ITEMEXCHANGEDGIFT);
        layoutIds.put(2131493051, LAYOUT_ITEMGIFTEXCHANGEINFO);
        layoutIds.put(2131493052, LAYOUT_ITEMGIFTLINEUP);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The core mapper itself also lists the resources mapper, so resources is reached both
        // directly and through core.
        result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId 2131492963 gives 8, so the LAYOUT_FRAGMENTDIGITALGIFTLINEUP case runs.
        // An id missing from the table gives 0, and the method falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tagged root view is required before any case runs; a null tag is an error even
            // when the id was recognised.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so with the table as filled by the
            // static block, only an unrecognised layout id reaches the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREDITEXPIREDATEINPUT: {
                    // equals is called on the literal, so any non-matching or non-String tag
                    // reaches the throw instead of failing on a cast.
                    if ("layout/bottom_sheet_dialog_fragment_credit_expire_date_input_0".equals(tag)) {
                        return new InputFormBindingImpl(null, view);
                    }
                    // The exception message is built by ToStringHelper.withTag from the received
                    // tag and this layout's fixed text.
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for bottom_sheet_dialog_fragment_credit_expire_date_input is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTDIGITALGIFTEXCHANGECOMPLETE: {
                    if ("layout/bottom_sheet_dialog_fragment_digital_gift_exchange_complete_0".equals(tag)) {
                        return new ButtonPanelBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for bottom_sheet_dialog_fragment_digital_gift_exchange_complete is invalid. Received: "));
                }
                case  LAYOUT_DIALOGFRAGMENTDIGITALGIFTHISTORYHELP: {
                    if ("layout/dialog_fragment_digital_gift_history_help_0".equals(tag)) {
                        return new IconTextBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for dialog_fragment_digital_gift_history_help is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDIGITALGIFTEXCHANGECONFIRM: {
                    if ("layout/fragment_digital_gift_exchange_confirm_0".equals(tag)) {
                        return new DetailScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_digital_gift_exchange_confirm is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEINFO: {
                    if ("layout/fragment_digital_gift_exchange_info_0".equals(tag)) {
                        // exchange_info uses ListScreenBindingImpl, while lineup below uses the
                        // separate class ListScreenBindingImpl2.
                        return new ListScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_digital_gift_exchange_info is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDIGITALGIFTEXCHANGEDDETAIL: {
                    if ("layout/fragment_digital_gift_exchanged_detail_0".equals(tag)) {
                        return new ContentScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_digital_gift_exchanged_detail is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDIGITALGIFTHISTORY: {
                    if ("layout/fragment_digital_gift_history_0".equals(tag)) {
                        return new LoginScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_digital_gift_history is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDIGITALGIFTLINEUP: {
                    if ("layout/fragment_digital_gift_lineup_0".equals(tag)) {
                        return new ListScreenBindingImpl2(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_digital_gift_lineup is invalid. Received: "));
                }
                case  LAYOUT_ITEMEXCHANGEDGIFT: {
                    if ("layout/item_exchanged_gift_0".equals(tag)) {
                        // List-item layouts go through the same check, and their tag must also end
                        // in _0.
                        return new ItemDetailBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for item_exchanged_gift is invalid. Received: "));
                }
                case  LAYOUT_ITEMGIFTEXCHANGEINFO: {
                    if ("layout/item_gift_exchange_info_0".equals(tag)) {
                        return new ItemSummaryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for item_gift_exchange_info is invalid. Received: "));
                }
                case  LAYOUT_ITEMGIFTLINEUP: {
                    if ("layout/item_gift_lineup_0".equals(tag)) {
                        // item_gift_lineup, local id 11, is bound by ItemExpandableBindingImpl.
                        return new ItemExpandableBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for item_gift_lineup is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is touched.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Even for a recognised layout, this overload only checks the first view's tag and then
        // returns null; it never builds a binding from several root views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags read "layout/<name>_0"; the layout id comes from the table above.
        if (tag == null) {
            return 0;
        }
        // Reverse of the static table: each case returns the key registered for that layout. For
        // example, "layout/item_gift_lineup_0" gives 2131493052, which layoutIds maps to 11.
        switch (tag) {
            case "layout/bottom_sheet_dialog_fragment_credit_expire_date_input_0": return 2131492904;
            case "layout/bottom_sheet_dialog_fragment_digital_gift_exchange_complete_0": return 2131492905;
            case "layout/dialog_fragment_digital_gift_history_help_0": return 2131492934;
            case "layout/fragment_digital_gift_exchange_confirm_0": return 2131492959;
            case "layout/fragment_digital_gift_exchange_info_0": return 2131492960;
            case "layout/fragment_digital_gift_exchanged_detail_0": return 2131492961;
            case "layout/fragment_digital_gift_history_0": return 2131492962;
            case "layout/fragment_digital_gift_lineup_0": return 2131492963;
            case "layout/item_exchanged_gift_0": return 2131493045;
            case "layout/item_gift_exchange_info_0": return 2131493051;
            case "layout/item_gift_lineup_0": return 2131493052;
            // Unknown tags, including ones with a suffix other than _0, yield 0.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
