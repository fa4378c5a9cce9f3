/*
 * Resolves SymeVoViewModel through Koin on each call, using the ViewModelStore of whatever owner
 * storeOwnerProducer returns, the fragment's Koin scope, and the optional qualifier and
 * parameters. The file-level opt-in is required because the code calls Koin APIs marked as
 * internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.split.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import app.symevo.SymeVoViewModel

/**
 * Lazily obtains SymeVoViewModel from the store owner's ViewModelStore through Koin.
 */
public class FragmentViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val scopeProvider: ParametersDefinition?,
) : () -> SymeVoViewModel {

    override fun invoke(): SymeVoViewModel {
        // Extras come from extrasProducer when it is given and from the fragment's defaults
        // otherwise. The chosen owner's store decides which ViewModel instance comes back and how
        // long it lives.
        return resolveViewModel(
            viewModelStore = storeOwnerProducer().viewModelStore,
            vmClass = SymeVoViewModel::class,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = scopeProvider
        )
    }
}
