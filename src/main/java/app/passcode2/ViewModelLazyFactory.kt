/*
 * Resolves a LoginStatusViewModel through Koin each time it is invoked, which suits a lazy
 * initializer. It reads the store from storeProducer, takes extras from extrasProducer or else
 * from the fragment's defaults, and gets the fragment's Koin scope. It passes these, with the
 * qualifier and parameter producer, to resolveViewModel. That call returns the instance already
 * held in the store or creates one.
 */
package app.passcode2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@OptIn(KoinInternalApi::class)
class ViewModelLazyFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: Function0<ViewModelStoreOwner>,
    val extrasProducer: Function0<CreationExtras>?,
    val factoryProducer: Function0<ParametersHolder>?
) : Function0<LoginStatusViewModel> {
    override fun invoke(): LoginStatusViewModel {
        val viewModelStore = storeProducer.invoke().viewModelStore
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            LoginStatusViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = factoryProducer
        )
    }
}
