package loader;

import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderManagers {
    /**
     * The owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static LoaderManagerImpl create(M_2 lifecycleOwner) {
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
