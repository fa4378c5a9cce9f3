package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Badge binding with a background, two icons and a label.
 */
public abstract class BadgeBinding extends k_2 {
    public static final int NO_ID = 0;
    public final View background;
    public final TextView label;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Zero observable fields are declared.
     */
    public BadgeBinding(d_2 bindingComponent, View view, View view2, ImageView imageView, ImageView imageView2, TextView textView) {
        super(bindingComponent, view, 0);
        this.background = view2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.label = textView;
    }
}
