/*
 * Supplies CampaignViewModel through Koin's view-model resolution: each call takes the store from
 * storeProducer, picks creation extras, and resolves in the fragment's Koin scope with the given
 * qualifier and parameters.
 */
package app.home.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import campaign.view.CampaignViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CampaignViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) : () -> CampaignViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): CampaignViewModel {
        // storeProducer runs on every call, so the owner it returns decides which ViewModelStore
        // holds the view model and thus how widely it is shared.
        val store = this.storeProducer.invoke().viewModelStore
        var extrasProducer = this.extrasProducer?.invoke()
        // The fragment's default creation extras apply only when no extras producer was given.
        if (extrasProducer == null) {
            extrasProducer = this.fragment.defaultViewModelCreationExtras
        }
        val scope = this.fragment.getKoinScope()
        return resolveViewModel(
            CampaignViewModel::class,
            store,
            null,
            extrasProducer,
            this.qualifier,
            scope,
            this.parametersProducer
        )
    }

}
