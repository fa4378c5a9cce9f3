package app.cardaction.args

import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import campaign.view.CampaignViewModel
import app.model5.Qualifier
import app.buffer.CreationExtras

/**
 * Fragment の ViewModelStore と CreationExtras を使い、DI スコープから ViewModel を解決する。
 */
class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateViewModelProducer: () -> Any?,
    private val creationExtrasProducer: (() -> CreationExtras?)?,
    private val defaultParamsProducer: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Fails with ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        val viewModelStore = (stateViewModelProducer() as ViewModelStoreOwner).viewModelStore
        // The fragment's default extras are used when there is no producer or it returns null.
        val extras = creationExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = l0_2.v(fragment)
        val viewModel = Y2.h.K(CampaignViewModel::class, viewModelStore, extras, qualifier, scope, defaultParamsProducer)
        return viewModel
    }
}
