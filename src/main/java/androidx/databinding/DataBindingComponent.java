package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for a module. This app's
 * bindings use no instance binding adapters, so the component declares no getters; the bindings
 * only pass it on to ViewDataBinding.
 */
public interface DataBindingComponent {
}
