/*
 * Resolves the AboutAppViewModel through Koin for a fragment. It uses the ViewModelStore of the
 * owner produced on each call, the fragment's Koin scope, and either supplied or default creation
 * extras.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.viewmodel

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.aboutapp.AboutAppViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: app.model5.Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val factoryProducer: (() -> Any?)
) : () -> Any? {

    override operator fun invoke(): Any? {

        // ownerProducer runs again on every invoke, so the store always comes from the owner it
        // returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore

        // Extras from the producer win; without a producer, the fragment's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The ViewModel is looked up in the given store, so repeated calls with the same store and
        // qualifier can get back the instance already held there.
        return resolveViewModel(
            vmClass = AboutAppViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer as ParametersDefinition?
        )
    }
}
