/*
 * Abstract binding for a layout whose binding exposes no child views; inflate returns whichever
 * concrete binding DataBindingUtil builds for it.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    /**
     * The component is typed as Object, matching the superclass constructor it feeds.
     */
    public ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_list_item_skeleton, root, attachToRoot);
    }
}
