/*
 * Resolves a CampaignViewModel through Koin when invoked. It takes the view model store from the
 * owner producer, uses the produced creation extras or else the fragment's defaults, and looks the
 * model up in the fragment's Koin scope with the given qualifier and parameters.
 */
package campaign.list

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cardlist.CampaignViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class CampaignListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's own extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            CampaignViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
