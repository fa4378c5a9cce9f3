package app.oblalor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cashing.confirm.OblaLorViewModel
import di.getKoin
import app.model5.Qualifier
import viewmodel.create

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val factoryProducer: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any {
        // The producer must return a ViewModelStoreOwner; anything else throws ClassCastException.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore

        // Falls back to the fragment's default extras when there is no producer or it returns
        // null.
        val extras = (extrasProducer?.invoke() as CreationExtras?)
            ?: this.fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoin()
        return create(
            OblaLorViewModel::class, viewModelStore, extras, this.qualifier, scope,
            this.factoryProducer
        )
    }
}
