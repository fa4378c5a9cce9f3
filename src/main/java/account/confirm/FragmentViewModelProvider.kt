@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package account.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.TellaDorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Resolves the [app.account.TellaDorViewModel] of a [Fragment] through Koin.
 *
 * @param storeProducer a producer for the [ViewModelStoreOwner] used as a scope.
 * @param extrasProducer a producer to override the [CreationExtras] passed to the ViewModelProvider.
 * @param qualifier Koin qualifier
 * @param parameters additional parameters passed to the ViewModel definition.
 */
internal class FragmentViewModelProvider(
    /**
     * [Fragment] in which [app.account.TellaDorViewModel] live
     */
    private val f: Fragment,
    /**
     * Koin qualifier
     */
    private val qualifier: Qualifier?,
    /**
     * A producer for a [ViewModelStoreOwner] to store the ViewModel.
     */
    private val storeProducer: () -> ViewModelStoreOwner,
    /**
     * A producer for a [CreationExtras] to override the default extras passed on ViewModel
     * creation.
     */
    private val extrasProducer: (() -> CreationExtras)?,
    /**
     * Additional parameters passed to the ViewModel definition.
     */
    private val parameters: ParametersDefinition?
) : () -> TellaDorViewModel {
    override fun invoke(): TellaDorViewModel {
        // The store owner is produced on each call, so the ViewModel lands in whatever store the
        // producer returns at that moment, such as the fragment's or its activity's.
        val storeOwner = storeProducer.invoke()
        // Supplied extras replace the fragment defaults rather than merging with them. The
        // definition is looked up in the fragment's Koin scope, not the store owner's.
        return resolveViewModel(
            TellaDorViewModel::class,
            storeOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: f.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = f.getKoinScope(),
            parameters = parameters
        )
    }
}
