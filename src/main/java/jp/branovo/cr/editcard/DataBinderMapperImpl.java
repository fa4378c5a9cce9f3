/*
 * Data-binding mapper for one layout, fragment_edit_card. getDataBinder turns a layout id into a
 * local id through layoutIds, checks the root view's tag and builds an EditCardBindingImpl;
 * getLayoutId does the reverse step, from tag to layout id. collectDependencies names four further
 * mappers to be consulted as well: base adapters, core, resources and views.
 */
package jp.branovo.cr.editcard;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.EditCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped layout id, and 0
     * means the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTEDITCARD = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // This key must equal the value getLayoutId returns for "layout/fragment_edit_card_0", or
        // the two lookups disagree.
        layoutIds.put(2131492964, LAYOUT_FRAGMENTEDITCARD);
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
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTEDITCARD: {
                    // equals is called on the string literal, so a non-String tag fails the match
                    // and reaches the throw below instead of causing a ClassCastException.
                    if ("layout/fragment_edit_card_0".equals(tag)) {
                        return new EditCardBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_card is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even for fragment_edit_card this overload returns null, after only checking that the
        // first view has a tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags read "layout/<name>_0"; the layout id comes from the table above.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_edit_card_0": return 2131492964;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
