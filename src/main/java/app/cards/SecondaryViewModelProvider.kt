/*
 * Resolves CampaignViewModel through Koin on each invoke. It uses a store owner, optional extras,
 * the qualifier and parameters, and the fragment's Koin scope.
 */
package app.cards

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import campaign.view.CampaignViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class CampaignViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: ParametersDefinition?,
) : () -> CampaignViewModel {

    /**
     * The opt-in is required because resolveViewModel is a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): CampaignViewModel {
        // A new owner is requested on every call.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            CampaignViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
