/*
 * Abstract binding that holds an ImageView and a CardView as public final fields, both supplied by
 * a subclass constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final CardView cardView;

    public CardImageBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
    }

    public static final int defaultFlags = 0;
}
