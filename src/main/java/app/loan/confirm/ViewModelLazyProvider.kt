/*
 * Gets or creates the LoanAllConfirmViewModel through Koin by combining a store owner, creation
 * extras and the fragment's Koin scope. The producers run only when invoke is called.
 */
package app.loan.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.loan.confirm2.LoanAllConfirmViewModel
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: () -> CreationExtras?,
    private val parametersProducer: (() -> Any?)?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // The owner's store sets the lifetime: a store that already holds the view model returns
        // it instead of a new one.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val store: ViewModelStore = owner.viewModelStore
        // When extrasProducer returns null, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store owner is another
        // component.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = LoanAllConfirmViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer as ParametersDefinition?
        )
    }
}
