package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding over several root views holding a button and a title.
 */
public final class ButtonTextBindingImpl extends k_2 {
    public static final int NO_ID = 0;
    public final AppCompatButton button;
    public long mDirtyFlags = -1;
    public final TextView titleText;

    public ButtonTextBindingImpl(d_2 bindingComponent, View[] viewArr) {
        // Two slots, drawn from the root array.
        this(bindingComponent, viewArr, j(viewArr, 2, null));
    }

    private ButtonTextBindingImpl(d_2 bindingComponent, View[] viewArr, Object[] bindings) {
        // The first root view serves as the binding's root.
        super(bindingComponent, viewArr[0], 0);
        this.button = (AppCompatButton) bindings[1];
        this.titleText = (TextView) bindings[0];
        // Clearing tags keeps them from being read as binding metadata.
        this.button.setTag(null);
        this.titleText.setTag(null);
        n(viewArr);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g() {
        // Sets the dirty bit, then requests a rebind.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }
}
