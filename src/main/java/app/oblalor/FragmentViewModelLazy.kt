/*
 * Resolves an OblaLorViewModel through Koin for a fragment when invoked, using the view-model
 * store of whatever owner ownerProducer returns.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.oblalor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cashing.confirm.OblaLorViewModel
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val factoryProducer: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any {
        // ownerProducer must return a ViewModelStoreOwner; anything else fails this cast with
        // ClassCastException.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore

        // Falls back to the fragment's default creation extras when there is no extras producer or
        // it returns null.
        val extras = (extrasProducer?.invoke() as CreationExtras?)
            ?: this.fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The view model is resolved in the fragment's Koin scope, with factoryProducer passed as
        // the parameters definition.
        return resolveViewModel(
            OblaLorViewModel::class, viewModelStore, null, extras, this.qualifier, scope,
            this.factoryProducer as ParametersDefinition?
        )
    }
}
