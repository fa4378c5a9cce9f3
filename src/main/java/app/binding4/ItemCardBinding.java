package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Card binding with icon, title, subtitle and an extra root view.
 */
public abstract class ItemCardBinding extends k_2 {
    public static final int NO_ID = 0;
    public final ImageView iconImage;
    public final View root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from field order; view2 becomes root, and the first text view
     * becomes the title.
     */
    public ItemCardBinding(View view, View view2, ImageView imageView, TextView textView, TextView textView2, d_2 bindingComponent) {
        super(bindingComponent, view, 0);
        this.root = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
    }
}
