/*
 * Abstract data binding for a layout with a root ConstraintLayout and a CardFrontView, exposing
 * both as final fields. Zero is passed as the local field count because the binding observes
 * nothing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.card.CardFrontView;

public abstract class CardFrontBinding extends ViewDataBinding {

    public static final int bindingFlag;

    static {
        bindingFlag = 0;
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CardFrontView cardFrontView;

    public CardFrontBinding(DataBindingComponent obj, View view, ConstraintLayout constraintLayout, CardFrontView cardFrontView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.cardFrontView = cardFrontView;
    }
}
