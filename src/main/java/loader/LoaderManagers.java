/*
 * Builds a LoaderManagerImpl from a lifecycle owner, which must also be a ViewModelStoreOwner or
 * the cast throws ClassCastException.
 */
package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderManagers {
    public static LoaderManagerImpl create(LifecycleOwner lifecycleOwner) {
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
