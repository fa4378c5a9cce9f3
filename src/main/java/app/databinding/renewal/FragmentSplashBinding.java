package app.databinding.renewal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentSplashBinding
extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    /**
     * All bits start set, so e() reports pending changes until b() clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        INITIAL_VALUE = 0;
    }

    public FragmentSplashBinding(DataBindingComponent databindingComponent, View view) {
        super(databindingComponent, view, 0);
        // One view is taken from the root, and the FrameLayout at index 0 has its tag cleared.
        Object[] objectArray = ViewDataBinding.i(view, 1, null, null);
        ((FrameLayout)objectArray[0]).setTag(null);
        this.m(view);
        this.g();
    }

    @Override
    public final void b() {
        // Dirty flags are only read or written while holding this lock, so b(), e() and g() see
        // consistent values.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // k() runs outside the lock, after the flag is already set.
        this.k();
    }

}
