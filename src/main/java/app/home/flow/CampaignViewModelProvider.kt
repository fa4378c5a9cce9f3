package app.home.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import campaign.view.CampaignViewModel

/**
 * Resolves CampaignViewModel from the owner given by storeProducer, with the scope taken from the
 * fragment.
 */
internal class CampaignViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: qd.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any?)?,
) : () -> CampaignViewModel {

    override fun invoke(): CampaignViewModel {
        val store = this.storeProducer.invoke().viewModelStore
        // Caller extras win; when they are missing, the fragment default creation extras are used.
        var extrasProducer = this.extrasProducer?.invoke()
        if (extrasProducer == null) {
            extrasProducer = this.fragment.getDefaultViewModelCreationExtras()
        }
        val scope = Z.l0_2.v(this.fragment)
        return Y2.h.K(
            CampaignViewModel::class,
            store,
            extrasProducer,
            this.qualifier,
            scope,
            this.parametersProducer
        )
    }

}
