/*
 * Resolves the LoginCompleteViewModel through Koin, using the fragment's Koin scope and storing it
 * in the view model store of whatever owner the store producer returns.
 */
package app.login.complete

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

@OptIn(KoinInternalApi::class)
internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> LoginCompleteViewModel {

    override fun invoke(): LoginCompleteViewModel {
        // The store producer is called on every invocation, so it decides which owner's store
        // holds the view model.
        val vmStore = storeProducer().viewModelStore
        // Caller-supplied creation extras win; without an extras producer the fragment's default
        // extras are used.
        val resolvedExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            LoginCompleteViewModel::class,
            vmStore,
            extras = resolvedExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
