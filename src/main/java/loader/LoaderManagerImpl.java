/*
 * Loader manager bound to a lifecycle owner. It fetches, or creates on first use, a
 * LoaderViewModel from the owner's ViewModelStore, so the loader table lives as long as that
 * store. dump writes nothing for an empty table, and toString builds a description from identity
 * hashes.
 */
package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

import androidx.collection.SparseArrayCompat;

public final class LoaderManagerImpl extends LoaderManagers {
    public final Object mLifecycleOwner;
    public final LoaderViewModel mViewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.mLifecycleOwner = lifecycleOwner;
        // NewInstanceFactory builds LoaderViewModel with its no-argument constructor, and get
        // returns the instance the store already holds for this class, so managers created over
        // the same store share mLoaders.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY);
        LoaderViewModel vm = (LoaderViewModel) provider.get(LoaderViewModel.class);
        mViewModel = vm;
    }

    public final void dump(String prefix, PrintWriter writer) {
        LoaderViewModel vm = mViewModel;
        SparseArrayCompat<Object> loaders = vm.mLoaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size() > 0) {
                // A stored entry is not expected here; reaching one ends in an exception.
                if (loaders.valueAt(0) != null) {
                    throw new ClassCastException();
                }
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keyAt(0));
                writer.print(": ");
                throw null;
            }
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        // The identity hash in hex tags this instance, for example LoaderManager{1a2b3c in
        // HomeFragment{4d5e6f}}.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        Object obj = this.mLifecycleOwner;
        if (obj == null) {
            sb.append("null");
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot; for example, a.b.Foo$1 becomes Foo$1.
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        }
        // The two braces close the owner part and the outer LoaderManager{ part.
        sb.append("}}");
        return sb.toString();
    }
}
