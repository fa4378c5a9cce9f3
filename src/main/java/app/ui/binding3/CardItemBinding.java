package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no view fields. The subclass decides the tracked field count through the
 * constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The count is forwarded unchanged to ViewDataBinding.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
