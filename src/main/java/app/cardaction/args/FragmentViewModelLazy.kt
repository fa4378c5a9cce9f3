/*
 * Resolves a CampaignViewModel through Koin on each invoke. The store comes from the object that
 * stateViewModelProducer returns, which must be a ViewModelStoreOwner or the cast fails, so a
 * FragmentProvider for this fragment fits. Creation extras come from the optional producer and
 * fall back to the fragment's defaults when it is absent or yields null. The scope is the
 * fragment's own Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.cardaction.args

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import campaign.view.CampaignViewModel
import app.model5.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras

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
        val viewModelStore = (stateViewModelProducer() as ViewModelStoreOwner).viewModelStore
        val extras = creationExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val viewModel = resolveViewModel(
            vmClass = CampaignViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = defaultParamsProducer as ParametersDefinition?
        )
        return viewModel
    }
}
