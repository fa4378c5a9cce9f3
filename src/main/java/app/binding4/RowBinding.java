package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Row binding with a background, icon, title, subtitle and value.
 */
public abstract class RowBinding extends k_2 {
    public static final int NO_ID = 0;
    public final View background;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments arrive as background, icon, then title, subtitle and value; the text views are
     * told apart only by position.
     */
    public RowBinding(d_2 bindingComponent, View view, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.background = view2;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }
}
