/*
 * Wraps the Koin view-model lookup as a function so it can be run later, on demand. Each invoke
 * reads the store, extras and scope at call time, then hands them to resolveViewModel.
 */
package app.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pup.entry.RenleLixViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Builds or fetches RenleLixViewModel from the store of the owner given by storeProducer, resolved
 * through the fragment's scope.
 */
internal class ViewModelKoinLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> RenleLixViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): RenleLixViewModel {
        // The owner is asked for its store on each call, so the store used is whichever one the
        // producer returns at that moment.
        val viewModelStore = storeProducer.invoke().viewModelStore
        // Extras from the producer take priority; when no extras producer was given, the
        // fragment's default creation extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Qualifier and parameters are passed through unchanged to the Koin lookup.
        return resolveViewModel(
            RenleLixViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
