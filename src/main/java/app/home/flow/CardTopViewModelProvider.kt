/*
 * Supplies HomeViewModel through Koin's view-model resolution, taking the store from storeProducer
 * and falling back to the fragment's default creation extras when no extras producer is given.
 */
package app.home.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.vallerel.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves HomeViewModel in the store of storeProducer, so the owner it returns decides how the
 * view model is shared.
 */
internal class CardTopViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) : () -> HomeViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        // Calling storeProducer here rather than in the constructor means the owner's store is not
        // touched until invoke runs.
        val store = this.storeProducer.invoke().viewModelStore
        var extrasProducer = this.extrasProducer?.invoke()
        if (extrasProducer == null) {
            extrasProducer = this.fragment.defaultViewModelCreationExtras
        }
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner, so definitions and parameters resolve there.
        val scope = this.fragment.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            store,
            null,
            extrasProducer,
            this.qualifier,
            scope,
            this.parametersProducer
        )
    }

}
