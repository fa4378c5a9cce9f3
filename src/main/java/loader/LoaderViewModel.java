package loader;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.ViewModel;

import app.util.collections.n_2;

public final class LoaderViewModel extends ViewModel {
    public static final k0_2 FACTORY = new k0_2(1);
    public final n_2 mLoaders = new n_2();

    /**
     * Called by the owning ViewModelStore when that store is cleared.
     */
    @Override
    public final void onCleared() {
        n_2 loaders = this.mLoaders;
        // A stored entry is not expected here; reaching one ends in an exception.
        if (loaders.f() > 0) {
            androidx.compose.material3.a_2.u(loaders.g(0));
            throw null;
        }
        int size = loaders.d;
        Object[] values = loaders.c;
        // Slots are nulled, not just uncounted, so cleared entries no longer keep their objects
        // reachable.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        loaders.d = 0;
        loaders.a = false;
    }
}
