package app.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class holding one CardView.
 */
public abstract class CardViewBinding extends k_2 {

    public final CardView cardView;

    public CardViewBinding(d_2 bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);

        this.cardView = cardView;
    }
}
