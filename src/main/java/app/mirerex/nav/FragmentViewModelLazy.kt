/*
 * Resolves a GiftLineupViewModel through Koin for a fragment, taking the store, creation extras
 * and parameters from lambdas that run only when invoke is called.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mirerex.nav

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.gift.lineup.GiftLineupViewModel

internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val factoryProducer: (() -> ParametersHolder)?,
) : () -> Any? {

    override fun invoke(): Any {
        // The store producer must return a ViewModelStoreOwner; any other value makes this cast
        // throw ClassCastException.
        val storeOwner = storeProducer() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        // If there is no extras producer, or it returns null, the fragment's default creation
        // extras are used.
        val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        // No key is passed, and the lookup uses the fragment's own Koin scope.
        return resolveViewModel(GiftLineupViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope(), factoryProducer)
    }
}
