/*
 * Maps the one layout this module binds, fragment_splash, to FragmentSplashBinding, and names the
 * mappers of other modules this one depends on. getDataBinder turns a resource layout id into a
 * small local id through layoutIds, checks the root view's tag, and then builds the binding.
 * getLayoutId goes the other way, from tag string to resource id. layoutIds is filled once in the
 * static block before any lookup.
 */
package jp.branovo.cr.launch;


import android.util.SparseIntArray;
import jp.branovo.cr.launch.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import splash.FragmentSplashBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean the layout is not in this table.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
        result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout other than fragment_splash gives 0 here and falls through to return null
        // without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTSPLASH) {
                // The tag must match exactly, so a view tagged "layout/fragment_splash_1" is
                // rejected with IllegalArgumentException instead of being bound.
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the method ends with null even when that
            // tag is present, so no multi-root binding comes from here.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags read "layout/<name>_0"; the layout id comes from the table above.
        return "layout/fragment_splash_0".equals(tag) ? R.layout.fragment_splash : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
