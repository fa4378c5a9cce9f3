/*
 * Lazily resolves the passcode-resetting view model through Koin, using the owner supplied at call
 * time, the fragment's Koin scope, and the given qualifier and parameters.
 */
package app.flow4

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import app.passcode.reset.PassCodeResettingViewModel

class ViewModelLazyLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: ParametersDefinition?
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The owner producer is called on every invocation, so the store comes from whichever
        // owner it returns at that moment.
        val viewModelStore = viewModelStoreOwner().viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PassCodeResettingViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = ownerProducer
        )
    }
}
