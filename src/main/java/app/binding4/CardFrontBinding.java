/*
 * Keeps the root ConstraintLayout and a CardFrontView, handed in by a subclass, as final fields,
 * and registers no observable fields with ViewDataBinding.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.card.CardFrontView;

public abstract class CardFrontBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout rootLayout;

    public final CardFrontView cardFront;

    static {
        NONE = 0;
    }

    public CardFrontBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CardFrontView cardFront) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.cardFront = cardFront;
    }
}
