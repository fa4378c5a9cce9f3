/*
 * ViewModel that holds the loader table keyed by int id. When the store clears it, onCleared
 * empties the table.
 */
package loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    public final SparseArrayCompat<Object> mLoaders = new SparseArrayCompat<>();

    @Override
    public final void onCleared() {
        SparseArrayCompat<Object> loaders = this.mLoaders;
        // A stored entry is not expected here; reaching one ends in an exception.
        if (loaders.size() > 0) {
            if (loaders.valueAt(0) != null) throw new ClassCastException();
            throw null;
        }
        // Reached only when the table is already empty, because any entry throws above.
        loaders.clear();
    }
}
