/*
 * Abstract binding that exposes a single ImageView field; bind wraps an existing view of
 * item_home_utility_banner through the default component and casts the result.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final ImageView thumbnail;

    static {
        DEFAULT_FLAG = 0;
    }

    public ThumbnailCardBinding(DataBindingComponent bindingComponent, View root
        , ImageView thumbnail
        ) {
        // Tracks 0 observable fields; the thumbnail is stored once and, being final, never
        // reassigned.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
    }

    public static ThumbnailCardBinding bind(View view) {
        return (ThumbnailCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_banner);
    }
}
