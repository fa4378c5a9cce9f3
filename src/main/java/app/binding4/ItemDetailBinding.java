package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Detail row binding with three labels and two values.
 */
public abstract class ItemDetailBinding extends k_2 {
    public static final int NO_ID = 0;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;

    /**
     * Arguments are taken in field order: three labels, then two values.
     */
    public ItemDetailBinding(d_2 bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, view, 0);
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.valueOne = textView4;
        this.valueTwo = textView5;
    }
}
