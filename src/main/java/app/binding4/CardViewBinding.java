/*
 * Stores the CardView handed in by a subclass as a final field and registers no observable fields
 * with ViewDataBinding.
 */
package app.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardViewBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);

        this.cardView = cardView;
    }
}
