/*
 * Data-binding mapper for five information-screen layouts. layoutIds turns a layout id into a
 * local id from 1 to 5. getDataBinder checks the root view's tag against "layout/<name>_0" and
 * builds the binding class paired with that layout, and getLayoutId maps a tag back to its layout
 * id. collectDependencies returns six further mappers, adding changepayment and pup to the set
 * that the gift and editcard mappers use.
 */
package jp.branovo.cr.information;

import Messages.ToStringHelper;

import app.databinding2.CardContentBindingImpl;
import app.databinding2.LinearRecyclerBindingImpl;
import app.databinding2.ListScreenBindingImpl;
import app.databinding2.TextInLinearBindingImpl;
import app.databinding2.TextOnlyBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 5; 0 stays free as the value SparseIntArray.get gives for an unknown
     * layout id.
     */
    private static final int LAYOUT_BOTTOMMENUDIALOGFRAGMENTINFORMATIONSELECTCARD = 1;
    private static final int LAYOUT_FRAGMENTINFORMATIONLIST = 2;
    private static final int LAYOUT_INFORMATIONEMPTY = 3;
    private static final int LAYOUT_ITEMBOTTOMINFORMATIONCARDSELECT = 4;
    private static final int LAYOUT_ITEMINFORMATION = 5;
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Keys must match the ids getLayoutId returns. For example, 2131493017 is returned for
        // "layout/information_empty_0", and it maps to 3.
        layoutIds.put(2131492894, LAYOUT_BOTTOMMENUDIALOGFRAGMENTINFORMATIONSELECTCARD);
        layoutIds.put(2131492966, LAYOUT_FRAGMENTINFORMATIONLIST);
        layoutIds.put(2131493017, LAYOUT_INFORMATIONEMPTY);
        layoutIds.put(2131493024, LAYOUT_ITEMBOTTOMINFORMATIONCARDSELECT);
        layoutIds.put(2131493065, LAYOUT_ITEMINFORMATION);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6, for the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.changepayment.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.pup.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId 2131493065 gives 5, so with tag "layout/item_information_0" a
        // CardContentBindingImpl is returned; any other tag throws IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout with an untagged root view is an error, not a fall-through to
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMMENUDIALOGFRAGMENTINFORMATIONSELECTCARD: {
                    if ("layout/bottom_menu_dialog_fragment_information_select_card_0".equals(tag)) {
                        return new LinearRecyclerBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for bottom_menu_dialog_fragment_information_select_card is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTINFORMATIONLIST: {
                    if ("layout/fragment_information_list_0".equals(tag)) {
                        // This ListScreenBindingImpl comes from app.databinding2, not the gift
                        // mapper's class of the same simple name.
                        return new ListScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for fragment_information_list is invalid. Received: "));
                }
                case  LAYOUT_INFORMATIONEMPTY: {
                    // equals is called on the literal, so a tag of another type simply fails the
                    // match and throws below.
                    if ("layout/information_empty_0".equals(tag)) {
                        return new TextOnlyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for information_empty is invalid. Received: "));
                }
                case  LAYOUT_ITEMBOTTOMINFORMATIONCARDSELECT: {
                    if ("layout/item_bottom_information_card_select_0".equals(tag)) {
                        return new TextInLinearBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for item_bottom_information_card_select is invalid. Received: "));
                }
                case  LAYOUT_ITEMINFORMATION: {
                    if ("layout/item_information_0".equals(tag)) {
                        return new CardContentBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.withTag(tag,"The tag for item_information is invalid. Received: "));
                }
            }
        }
        // Reached only when the layout id is not in the table, since each case above returns or
        // throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and the result is null whatever the layout.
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
        // Each case returns the key layoutIds holds for that layout; a tag outside these five
        // gives 0.
        switch (tag) {
            case "layout/bottom_menu_dialog_fragment_information_select_card_0": return 2131492894;
            case "layout/fragment_information_list_0": return 2131492966;
            case "layout/information_empty_0": return 2131493017;
            case "layout/item_bottom_information_card_select_0": return 2131493024;
            case "layout/item_information_0": return 2131493065;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
