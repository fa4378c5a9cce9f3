package app.binding3;

import com.xwray.groupie.GroupieViewHolder;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends GroupieViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        // The binding must be an androidx.databinding.ViewDataBinding, or this cast throws ClassCastException.
        super(((androidx.databinding.ViewDataBinding) binding).getRoot());
        this.binding = binding;
    }

}
