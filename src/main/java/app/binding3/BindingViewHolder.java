package app.binding3;

import clicks.OnCardClickListener;
import viewbinding.ViewBinding;

public final class BindingViewHolder extends OnCardClickListener {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        // The binding must be an androidx.databinding.k_2, or this cast throws ClassCastException.
        super(((androidx.databinding.k_2) binding).d);
        this.binding = binding;
    }

}
